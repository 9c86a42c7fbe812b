package com.ralterix.videogallery.pangle;

public abstract class AdConfigConstants {
    /**
     * The mutable flags start false. Until other code sets adsEnabled, PangleAdHelper.loadFeedAd
     * always reports failure.
     */
    public static boolean adsEnabled;
    public static boolean blocked;
    public static boolean expired;
    public static final String appKey;
    public static final String platformTag;
    public static String sessionId = "";
    public static String sessionToken = "";
    public static final String versionCode;
    /** Ad switch query (SplashFlowCoroutine): the ad position, the app and its channel. */
    public static final String splashTag = "splash";
    public static final String appId = "YOUR_APP_ID";
    public static final String channel;
    /** The about page's "渠道号：channelNumber-channelSuffix": the channel the app reports and its version code. */
    public static final String channelNumber;
    public static final String channelSuffix;
    /** Set once the ad SDK has started (AdSdkHolder). */
    public static boolean sdkStarted;

    static {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z;
        // Time gate: ads may load only while this flag is set
        if (currentTimeMillis > 1712730569222L) {
            z = false;
            if (currentTimeMillis >= 0) {
                z = true;
            }
        } else {
            z = true;
        }
        // Computed once when the class initialises and never re-evaluated while the process lives.
        expired = z;
        platformTag = "mi";
        versionCode = "1";
        appKey = "jjysdq";
        channel = platformTag;
        channelNumber = channel;
        channelSuffix = versionCode;
    }
}
