// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): a loaded feed ad. Laid out by
// the app, it gives plain texts and no images; rendered (express), its view is the placeholder panel. Taps on the
// registered views and its first time on screen report to the app's listeners.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.ArrayList;
import java.util.List;

final class TTFeedAdImpl implements TTFeedAd, MediationNativeManager {
    /** Image mode of a large single picture (the SDK's TTAdConstant.IMAGE_MODE_LARGE_IMG). */
    static final int IMAGE_MODE_LARGE_IMG = 3;

    private final Context context;
    private final String codeId;
    private final boolean express;
    private MediationExpressRenderListener renderListener;
    private View adView;
    private boolean destroyed;

    TTFeedAdImpl(Context context, String codeId, boolean express) {
        this.context = context;
        this.codeId = codeId;
        this.express = express;
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return this;
    }

    @Override
    public String getTitle() {
        return "信息流广告";
    }

    @Override
    public String getDescription() {
        return "广告位 " + codeId;
    }

    @Override
    public String getSource() {
        return "广告";
    }

    @Override
    public String getButtonText() {
        return "查看详情";
    }

    @Override
    public int getImageMode() {
        return IMAGE_MODE_LARGE_IMG;
    }

    @Override
    public List<TTImage> getImageList() {
        // Always empty, even though getImageMode reports a large single picture; the SDK's
        // large-image feed ads list that picture here for the app to load.
        return new ArrayList<>();
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return () -> new AlertDialog.Builder(activity).setMessage("不感兴趣").setPositiveButton("确定", null).show();
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) {
                if (v != null) v.setOnClickListener(view -> listener.onAdClicked(view, this));
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                if (v != null) v.setOnClickListener(view -> listener.onAdCreativeClick(view, this));
            }
        }
        onFirstAttach(container, () -> listener.onAdShow(this));
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void render() {
        PlaceholderAd.MAIN.post(() -> {
            if (renderListener == null) return;
            if (destroyed) {
                renderListener.onRenderFail(null, "ad destroyed", 40000);
                return;
            }
            View view = getAdView();
            view.setOnClickListener(v -> renderListener.onAdClick());
            onFirstAttach(view, renderListener::onAdShow);
            renderListener.onRenderSuccess(view, -1, -1, true);
        });
    }

    @Override
    public View getAdView() {
        if (adView == null) {
            adView = PlaceholderAd.panel(context, getTitle(), codeId, null);
            int height = Math.round(120 * context.getResources().getDisplayMetrics().density);
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        return adView;
    }

    private static void onFirstAttach(View view, Runnable shown) {
        if (view.isAttachedToWindow()) {
            shown.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public boolean isExpress() {
        return express;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return null;
    }

    @Override
    public boolean isReady() {
        return !destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
