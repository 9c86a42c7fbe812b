package com.jallenia.ad.config;

import android.content.Context;

/** The ad library's configuration hook: the app hands it the current user's id. */
public interface AdCfgInject {
    String getUserId(Context ctx);
}
