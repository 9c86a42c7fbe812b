// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): what every stand-in ad shows
// in place of a network creative — a plain coloured panel with the ad position and a close/skip control.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

final class PlaceholderAd {
    /** How long a stand-in video or splash runs before it completes on its own. */
    static final long PLAY_MILLIS = 5000L;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    /** A panel with the ad's title, the slot it fills, and a control at the top right (tagged "ad_close"). */
    static FrameLayout panel(Context context, String title, String codeId, String control) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.rgb(0x39, 0x49, 0xAB));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        texts.addView(text(context, title, 22));
        texts.addView(text(context, "广告位 " + codeId, 14));
        root.addView(texts, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        if (control != null) {
            TextView close = text(context, control, 14);
            close.setTag("ad_close");
            close.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
            int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
            close.setPadding(pad * 2, pad, pad * 2, pad);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            lp.setMargins(pad * 2, pad * 2, pad * 2, pad * 2);
            root.addView(close, lp);
        }
        return root;
    }

    static TextView text(Context context, String value, int sp) {
        TextView tv = new TextView(context);
        tv.setText(value);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(sp);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    static TextView control(View panel) {
        return (TextView) panel.findViewWithTag("ad_close");
    }

    /** A full-screen window over the activity holding the panel, as the SDK's own ad page would cover the app. */
    static Dialog cover(Activity activity, View panel) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
