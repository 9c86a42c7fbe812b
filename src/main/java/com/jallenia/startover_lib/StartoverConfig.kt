package com.jallenia.startover_lib

import com.jallenia.ad.util.MMKVUtil

/** The startover library's settings. */
object StartoverConfig {

    class Config {
        /** The user has agreed to the privacy policy (the agreement dialogs save "isAgreePolicy"). */
        val isAgree: Boolean
            get() = MMKVUtil.get("isAgreePolicy", false) as Boolean
    }

    val config = Config()
}
