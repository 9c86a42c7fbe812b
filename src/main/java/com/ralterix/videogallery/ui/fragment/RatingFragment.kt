package com.ralterix.videogallery.ui.fragment

import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.FragmentRatingBinding

/**
 * 评分: one tab per video type over a pager of that type's rating list. The tabs come from
 * TypeAndTabHelper (RatingActionLambda, DialogActionHandler 6), with a retry dialog on a network error.
 */
class RatingFragment : BaseFragment<BaseViewModel, FragmentRatingBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_rating

    override fun initView() {
        RatingActionLambda(this, 1)()
    }

    /** Shows the loading dialog (with [message], when it is one). */
    fun updateDialog(message: Any?) {
        showLoading(message as String?)
    }

    /** Hides the loading dialog. */
    fun refreshData() {
        hideLoading()
    }
}
