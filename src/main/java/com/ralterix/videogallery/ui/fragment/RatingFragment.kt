package com.ralterix.videogallery.ui.fragment

import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.FragmentRatingBinding

/**
 * 评分: one tab per video type over a pager of that type's rating list. The tabs come from
 * TypeAndTabHelper once the home tab has loaded the types (RatingActionLambda 0, DialogActionHandler 6);
 * RatingActionLambda 1–3 load them again with a retry dialog on a network error.
 */
class RatingFragment : BaseFragment<BaseViewModel, FragmentRatingBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_rating

    override fun initView() {
        // Kind 0 uses the types the home tab has already loaded.
        RatingActionLambda(this, 0)()
    }

    /** Shows the loading dialog (with [message], when it is one). */
    fun updateDialog(message: Any?) {
        // A non-null message that is not a String throws at the cast. A null message shows the
        // dialog without text.
        showLoading(message as String?)
    }

    /** Hides the loading dialog. */
    fun refreshData() {
        hideLoading()
    }
}
