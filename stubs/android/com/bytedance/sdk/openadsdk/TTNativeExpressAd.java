// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** An ad the network renders itself: render(), then place getExpressAdView(). */
public interface TTNativeExpressAd {
    void render();

    View getExpressAdView();

    void destroy();
}
