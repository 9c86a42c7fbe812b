package com.ralterix.videogallery.ui.activity.search

import androidx.databinding.ViewDataBinding
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel

// The search screen is its issue's; only its name is here so far, for BaseActivity's event-bus check.
class SearchActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {
    override fun getLayoutId(): Int = 0
    override fun initData() {}
    override fun initDataObserver() {}
    override fun initView() {}
}
