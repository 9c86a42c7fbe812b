package com.jallenia.ad.rewardvideo

import androidx.lifecycle.ViewModel

/** View model type of the ad library's screens (LocalBaseActivity). */
open class BaseViewModel<T> : ViewModel()
