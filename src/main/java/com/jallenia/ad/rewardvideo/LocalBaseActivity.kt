package com.jallenia.ad.rewardvideo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A screen of the ad library: its layout, then initView and initDataObserver. */
abstract class LocalBaseActivity<VM : BaseViewModel<*>> : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        initDataObserver()
    }
}
