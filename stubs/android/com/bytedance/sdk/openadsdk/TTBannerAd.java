// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here; the banner type of the older
// SDK builds): the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** A banner: one view to place, reporting shows and clicks. */
public interface TTBannerAd {
    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    View getBannerView();

    void setBannerInteractionListener(AdInteractionListener listener);

    void destroy();
}
