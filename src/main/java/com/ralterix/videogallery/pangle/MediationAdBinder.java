package com.ralterix.videogallery.pangle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a self-rendered feed ad's views (PangleAdHelper.renderFeedAd) and registers them with the
 * ad, so its taps and its show reach the interaction listener.
 */
public final class MediationAdBinder {
    private MediationAdBinder() {
    }

    /**
     * Writes the ad's texts into the holder's views, wires the dislike button and registers the
     * whole item as the click area and the call-to-action button as the creative area.
     */
    public static void bind(View view, AdViewHolder holder, TTFeedAd feedAd, MediationViewBinder viewBinder,
                            Activity activity, TTNativeAd.AdInteractionListener listener) {
        // Each view is optional. A holder without one is skipped, so a layout may leave any of
        // them out.
        if (holder.titleView != null) {
            holder.titleView.setText(feedAd.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(feedAd.getDescription());
        }
        if (holder.sourceView != null) {
            holder.sourceView.setText(feedAd.getSource());
        }
        if (holder.creativeButton != null) {
            holder.creativeButton.setText(feedAd.getButtonText());
        }
        if (holder.dislikeImage != null) {
            // The dislike dialog is fetched at bind time, with this activity, for the button to
            // show.
            holder.dislikeImage.setOnClickListener(new DislikeClickListener(feedAd.getDislikeDialog(activity)));
        }
        List<View> clickViews = new ArrayList<>();
        // The whole item is the click area, so a tap anywhere on it counts as an ad click.
        clickViews.add(view);
        List<View> creativeViews = new ArrayList<>();
        // Without a button the creative list stays empty, and only the item is registered.
        if (holder.creativeButton != null) {
            creativeViews.add(holder.creativeButton);
        }
        // view must be a ViewGroup, or this cast throws.
        feedAd.registerViewForInteraction((ViewGroup) view, clickViews, creativeViews, listener);
    }

    /**
     * The view of a video feed ad (image modes 5 and 15): the ad's own media view in a frame,
     * registered as one click area.
     */
    public static View createView(TTFeedAd feedAd, Activity activity, TTNativeAd.AdInteractionListener listener) {
        FrameLayoutHolder holder = new FrameLayoutHolder();
        holder.frameLayout = new FrameLayout(activity);
        // getAdView may return null, and the frame is then registered empty.
        View media = feedAd.getAdView();
        if (media != null) {
            // A view can have only one parent, so a media view still attached elsewhere is
            // detached first. Otherwise addView throws.
            if (media.getParent() instanceof ViewGroup) {
                ((ViewGroup) media.getParent()).removeView(media);
            }
            holder.frameLayout.addView(media);
        }
        // The holder goes on the frame's tag so it can be found from the view later.
        holder.frameLayout.setTag(holder);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(holder.frameLayout);
        // Video ads get no creative views, and the whole frame is the only click area.
        feedAd.registerViewForInteraction(holder.frameLayout, clickViews, new ArrayList<>(), listener);
        return holder.frameLayout;
    }
}
