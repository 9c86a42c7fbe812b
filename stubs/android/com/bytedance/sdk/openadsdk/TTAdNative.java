// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads ads. This machine has no ad network to ask, so every slot is filled with a stand-in ad showing a
 * placeholder panel; results come on the main thread, as the SDK's do. A slot with no code id is refused
 * with "no fill" (20001), as the SDK refuses an unknown position.
 */
public class TTAdNative {
    public static final int NO_FILL = 20001;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static boolean unknown(AdSlot adSlot) {
        return adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty();
    }

    private static String noFill(AdSlot adSlot) {
        return "no ad for " + adSlot.getCodeId();
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        main.post(() -> {
            if (unknown(adSlot)) {
                listener.onError(NO_FILL, noFill(adSlot));
                return;
            }
            TTRewardVideoAdImpl ad = new TTRewardVideoAdImpl(adSlot.getCodeId());
            listener.onRewardVideoAdLoad(ad);
            // Both cached callbacks follow the load in the same main-thread task, since nothing is
            // downloaded here; the SDK calls them only once the video is stored on the device.
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        main.post(() -> {
            if (unknown(adSlot)) {
                listener.onError(NO_FILL, noFill(adSlot));
                return;
            }
            TTFullScreenVideoAdImpl ad = new TTFullScreenVideoAdImpl(adSlot.getCodeId());
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /**
     * timeoutMillis is never read, so this stub never fails a splash for loading too slowly as the
     * SDK does; load success and render success come together in one posted task.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeoutMillis) {
        main.post(() -> {
            if (unknown(adSlot)) {
                listener.onSplashLoadFail(new CSJAdError(NO_FILL, noFill(adSlot)));
                return;
            }
            CSJSplashAdImpl ad = new CSJSplashAdImpl(adSlot.getCodeId());
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    /** Self-rendered feed ads, adCount of them (at least one). */
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        main.post(() -> {
            if (unknown(adSlot)) {
                listener.onError(NO_FILL, noFill(adSlot));
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                ads.add(new TTFeedAdImpl(context, adSlot.getCodeId(), false));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        main.post(() -> {
            if (unknown(adSlot)) {
                listener.onError(NO_FILL, noFill(adSlot));
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                ads.add(new TTNativeExpressAdImpl(context, adSlot.getCodeId()));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadBannerAd(AdSlot adSlot, BannerAdListener listener) {
        main.post(() -> {
            if (unknown(adSlot)) {
                listener.onError(NO_FILL, noFill(adSlot));
                return;
            }
            listener.onBannerAdLoad(new TTBannerAdImpl(context, adSlot.getCodeId(), adSlot.getImgAcceptedHeight()));
        });
    }
}
