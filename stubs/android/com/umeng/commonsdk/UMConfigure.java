// Stand-in for the Umeng common SDK (com.umeng.umsdk:common, not served here): no statistics are collected;
// init only records that it ran.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile boolean sInitialized;

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        sInitialized = context != null;
    }

    public static boolean getInitStatus() {
        return sInitialized;
    }
}
