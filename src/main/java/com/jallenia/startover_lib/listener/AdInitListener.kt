package com.jallenia.startover_lib.listener

/** What a splash screen of the startover flow is told while the ad library starts (AdInit.initAdForSplash). */
interface AdInitListener {
    /** Statistics (Umeng) are initialised. */
    fun uMengInitCallBack()

    /** The ad SDK has started. */
    fun adInitCallBack()

    /** Start-up is done: the splash goes on to the app. */
    fun startover()

    /** The privacy agreement must be shown first ("隐私"). */
    fun showYinSi()
}
