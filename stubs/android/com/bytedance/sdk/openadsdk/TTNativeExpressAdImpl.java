// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): a loaded express ad whose
// rendered view is the placeholder panel.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

final class TTNativeExpressAdImpl implements TTNativeExpressAd {
    private final Context context;
    private final String codeId;
    private View view;
    private boolean destroyed;

    TTNativeExpressAdImpl(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    @Override
    public void render() {
        if (!destroyed && view == null) {
            view = PlaceholderAd.panel(context, "模板广告", codeId, null);
        }
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public void destroy() {
        destroyed = true;
        view = null;
    }
}
