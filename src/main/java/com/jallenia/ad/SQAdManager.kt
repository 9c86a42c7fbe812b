package com.jallenia.ad

import com.jallenia.ad.util.MMKVUtil

/** The ad library's device state. */
object SQAdManager {
    /**
     * The device's OAID is known: kept as "is_oaid_data", which the ad screens send with their
     * report when an ad closes.
     */
    fun onOAIDReady(oaid: String) {
        MMKVUtil.save("is_oaid_data", oaid)
    }
}
