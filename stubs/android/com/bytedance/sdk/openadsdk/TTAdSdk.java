// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The SDK entry: init with the app's config, start, then the ad manager. Callbacks come on the main thread. */
public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context sContext;
    private static TTAdConfig sConfig;
    private static boolean sStarted;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        sContext = context.getApplicationContext();
        sConfig = config;
    }

    /** Starts the SDK once init has been called; fails (code 4000) without it. */
    public static void start(Callback callback) {
        MAIN.post(() -> {
            if (sContext == null || sConfig == null) {
                callback.fail(4000, "init not called");
                return;
            }
            sStarted = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return sStarted;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
