/*
 * Loads Pangle ads through TTAdSdk and places loaded feed ads into a page's FrameLayout. Each load
 * first runs the same gate on AdConfigConstants and the MMKV flag is_black_people. When the gate
 * fails, the caller's failure path runs at once and no request is sent. Banner, express and feed
 * loads each ask for one ad and pass the SDK's results to the caller; feed results go through
 * FeedAdLoadListener to a ListLoadCallback. renderFeedAd then shows a loaded TTFeedAd: express ads
 * render into the frame through NativeAdRenderListener, and the others get a layout picked by
 * image mode. The destroy methods release ads the caller is done with.
 */
package com.ralterix.videogallery.pangle;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.jallenia.ad.util.MMKVUtil;
import com.ralterix.videogallery.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The instance methods keep no state, so any instance serves. loadExpressAd simply forwards to the
 * static loadFeedAd.
 */
public final class PangleAdHelper {
    /** Prefix of the keys under which loadBannerAd hands over its banners (AD_PREFIX + ad position). */
    public static final String AD_PREFIX = "ad_";

    /** Result of loadBannerAd: the loaded banners keyed AD_PREFIX + position, or a failure. */
    public interface BannerAdListener {
        /**
         * Runs on the same path whether the gate refused the load or the SDK reported an error; no
         * code or message is passed on.
         */
        void onAdFailed();

        /**
         * The list holds exactly one map with one entry, as built in onBannerAdLoad below.
         */
        void onAdLoaded(List<Map<String, TTBannerAd>> ads);
    }

    /** Ads load only while they are switched on, not expired and the user is not on the black list. */
    private static boolean adsAllowed() {
        // Every part must hold: expired has to be true, while a true blocked, a false adsEnabled
        // or a true is_black_people each stop loading. The MMKV read comes last, so && skips it
        // whenever one of the static flags already fails.
        return AdConfigConstants.expired && !AdConfigConstants.blocked && AdConfigConstants.adsEnabled
                && !((Boolean) MMKVUtil.INSTANCE.get("is_black_people", Boolean.FALSE)).booleanValue();
    }

    /** Loads the banner position AdConfig.PANGLE_BANNER at the given size. */
    public void loadBannerAd(int width, int height, Activity activity, BannerAdListener listener) {
        // A refused load reports failure synchronously, before this method returns, on the
        // caller's thread.
        if (!adsAllowed()) {
            listener.onAdFailed();
            return;
        }
        // Asks for a single banner at position AdConfig.PANGLE_BANNER. Width and height serve as
        // both the accepted image size and the express view size.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.PANGLE_BANNER).setImageAcceptedSize(width, height).setExpressViewAcceptedSize(width, height).setAdCount(1).build();
        // A new TTAdNative is made from the activity on each call. The anonymous listener captures
        // the caller's listener and forwards each SDK result to it.
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onAdFailed();
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                Map<String, TTBannerAd> banner = new HashMap<>();
                // The key joins AD_PREFIX and the position id, so a position id of 1001 would be
                // stored under ad_1001.
                banner.put(AD_PREFIX + AdConfig.PANGLE_BANNER, ad);
                List<Map<String, TTBannerAd>> ads = new ArrayList<>();
                // The single banner is still wrapped in a one-element list, because that is the
                // shape onAdLoaded takes.
                ads.add(banner);
                listener.onAdLoaded(ads);
            }
        });
    }

    /** One feed ad for a page's ad frame at the given size; the callback renders it. */
    public void loadExpressAd(int width, int height, Activity activity, ListLoadCallback callback) {
        // Goes through the same gate and callbacks as loadFeedAd. The callback's onSuccess only
        // ever receives a non-empty list.
        loadFeedAd(width, height, activity, callback);
    }

    /** Express (network-rendered) ads at the given size; the result gets null when none load. */
    public void loadNativeExpressAd(int width, int height, Activity activity, Function1<List<TTNativeExpressAd>, Unit> onLoaded) {
        // A gate refusal and an SDK error both arrive as null, so callers cannot tell them apart.
        // A successful load passes the SDK's list as given, so an empty list reaches the caller as
        // empty, not as null.
        if (!adsAllowed()) {
            onLoaded.invoke(null);
            return;
        }
        // Uses the same feed code id as loadFeedAd, sets only the express view size, and asks for
        // one ad.
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_FEED_AD_CODE_ID").setExpressViewAcceptedSize(width, height).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                onLoaded.invoke(null);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                onLoaded.invoke(ads);
            }
        });
    }

    /** Releases express ads; a null list is a no-op. */
    public void destroy(List<TTNativeExpressAd> ads) {
        if (ads != null) {
            for (TTNativeExpressAd ad : ads) {
                // Ads are destroyed in list order; the list itself is not cleared, so it still
                // holds the destroyed ads.
                ad.destroy();
            }
        }
    }

    /**
     * Feed-ad entry point, also reached through loadExpressAd. The result arrives on listener
     * through FeedAdLoadListener, either as onSuccess with a non-empty list or as onFailure.
     */
    public static void loadFeedAd(int imageWidth, int imageHeight, Activity activity, ListLoadCallback listener) {
        // These are the same checks as adsAllowed, split in two: the static flags first, then the
        // MMKV flag. Each fails straight to onFailure without any SDK call.
        if (!AdConfigConstants.expired || AdConfigConstants.blocked || !AdConfigConstants.adsEnabled) {
            listener.onFailure();
            return;
        }
        // Read only after the static flags have passed, so a blocked or switched-off app never
        // reaches MMKV here.
        if (((Boolean) MMKVUtil.INSTANCE.get("is_black_people", Boolean.FALSE)).booleanValue()) {
            listener.onFailure();
        } else {
            // One ad is requested, with the same size used as the image size and the express size.
            // FeedAdLoadListener turns an SDK error, a null list or an empty list into onFailure.
            TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(new AdSlot.Builder().setCodeId("YOUR_FEED_AD_CODE_ID").setImageAcceptedSize(imageWidth, imageHeight).setExpressViewAcceptedSize(imageWidth, imageHeight).setAdCount(1).build(), new FeedAdLoadListener(listener));
        }
    }

    /**
     * Shows feedAd inside frameLayout, replacing what it held. A null ad, or an ad with no
     * mediation manager, returns without touching the frame. Express ads are rendered by the SDK
     * and placed later, when NativeAdRenderListener.onRenderSuccess fires. Other ads are inflated
     * here by image mode, bound to their views and added right away.
     */
    public static void renderFeedAd(TTFeedAd feedAd, FrameLayout frameLayout, FragmentActivity fragmentActivity) {
        View view;
        if (feedAd == null) {
            return;
        }
        MediationNativeManager mediationManager = feedAd.getMediationManager();
        if (mediationManager == null) {
            return;
        }
        // Express ads return right after render(). The frame stays as it was until the render
        // succeeds, and onRenderFail leaves it unchanged.
        if (mediationManager.isExpress()) {
            // The listener keeps the ad and the frame, so its success callback can move the ad's
            // own view into the frame.
            feedAd.setExpressRenderListener(new NativeAdRenderListener(mediationManager, feedAd, frameLayout));
            feedAd.render();
            return;
        }
        // One interaction listener serves whichever layout is built below; MediationAdBinder.bind
        // or createView receives it.
        NativeAdInteraction interactionListener = new NativeAdInteraction(mediationManager);
        // Image mode picks the layout. Mode 2 uses the small picture, 3 the large picture, 4 a
        // group of three pictures and 16 the vertical picture; each is inflated and bound here.
        // Modes 5 and 15 get their view from MediationAdBinder.createView. Any other mode shows an
        // error toast and leaves the frame alone.
        if (feedAd.getImageMode() == 2) {
            // Inflated with no root, so the view comes back unattached and can be added to
            // frameLayout at the end. The holder fields below are filled from its views by id.
            view = LayoutInflater.from(fragmentActivity).inflate(R.layout.test_mediation_listitem_ad_small_pic, null, false);
            ImageHolder googleNativeSmallViewHolder = new ImageHolder();
            googleNativeSmallViewHolder.titleView = (TextView) view.findViewById(R.id.tv_listitem_ad_title);
            googleNativeSmallViewHolder.sourceView = (TextView) view.findViewById(R.id.tv_listitem_ad_source);
            googleNativeSmallViewHolder.descriptionView = (TextView) view.findViewById(R.id.tv_listitem_ad_desc);
            googleNativeSmallViewHolder.imageView = (ImageView) view.findViewById(R.id.iv_listitem_image);
            googleNativeSmallViewHolder.iconImage = (ImageView) view.findViewById(R.id.iv_listitem_icon);
            googleNativeSmallViewHolder.dislikeImage = (ImageView) view.findViewById(R.id.iv_listitem_dislike);
            googleNativeSmallViewHolder.creativeButton = (Button) view.findViewById(R.id.btn_listitem_creative);
            googleNativeSmallViewHolder.appInfoLayout = (LinearLayout) view.findViewById(R.id.app_info);
            googleNativeSmallViewHolder.appNameView = (TextView) view.findViewById(R.id.app_name);
            googleNativeSmallViewHolder.authorNameView = (TextView) view.findViewById(R.id.author_name);
            googleNativeSmallViewHolder.permissionsView = (TextView) view.findViewById(R.id.permissions_content);
            googleNativeSmallViewHolder.privacyView = (TextView) view.findViewById(R.id.privacy_agreement);
            googleNativeSmallViewHolder.versionNameView = (TextView) view.findViewById(R.id.version_name);
            // The binder maps the ad's title, source, description, main image, logo,
            // call-to-action and icon onto these view ids.
            MediationViewBinder mediationViewBinder = new MediationViewBinder.Builder(R.layout.test_listitem_ad_small_pic).titleId(R.id.tv_listitem_ad_title).sourceId(R.id.tv_listitem_ad_source).descriptionTextId(R.id.tv_listitem_ad_desc).mainImageId(R.id.iv_listitem_image).logoLayoutId(R.id.tt_ad_logo).callToActionId(R.id.btn_listitem_creative).iconImageId(R.id.iv_listitem_icon).build();
            view.setTag(googleNativeSmallViewHolder);
            MediationAdBinder.bind(view, googleNativeSmallViewHolder, feedAd, mediationViewBinder, fragmentActivity, interactionListener);
            // Only the first image is loaded, into the main image view. With a null or empty image
            // list, Glide is not called and the view keeps what the layout shows.
            if (feedAd.getImageList() != null && feedAd.getImageList().size() > 0) {
                // The cast selects Glide's Activity overload, which ties the request to the
                // activity's lifecycle.
                Glide.with((Activity) fragmentActivity).load(feedAd.getImageList().get(0).getImageUrl()).into(googleNativeSmallViewHolder.imageView);
            }
        } else if (feedAd.getImageMode() == 3) {
            // Same steps as mode 2, with the large-picture layouts.
            view = LayoutInflater.from(fragmentActivity).inflate(R.layout.test_mediation_listitem_ad_large_pic, null, false);
            ImageHolder googleNativeVideoSmallViewHolder = new ImageHolder();
            googleNativeVideoSmallViewHolder.titleView = (TextView) view.findViewById(R.id.tv_listitem_ad_title);
            googleNativeVideoSmallViewHolder.descriptionView = (TextView) view.findViewById(R.id.tv_listitem_ad_desc);
            googleNativeVideoSmallViewHolder.sourceView = (TextView) view.findViewById(R.id.tv_listitem_ad_source);
            googleNativeVideoSmallViewHolder.imageView = (ImageView) view.findViewById(R.id.iv_listitem_image);
            googleNativeVideoSmallViewHolder.iconImage = (ImageView) view.findViewById(R.id.iv_listitem_icon);
            googleNativeVideoSmallViewHolder.dislikeImage = (ImageView) view.findViewById(R.id.iv_listitem_dislike);
            googleNativeVideoSmallViewHolder.creativeButton = (Button) view.findViewById(R.id.btn_listitem_creative);
            googleNativeVideoSmallViewHolder.appInfoLayout = (LinearLayout) view.findViewById(R.id.app_info);
            googleNativeVideoSmallViewHolder.appNameView = (TextView) view.findViewById(R.id.app_name);
            googleNativeVideoSmallViewHolder.authorNameView = (TextView) view.findViewById(R.id.author_name);
            googleNativeVideoSmallViewHolder.permissionsView = (TextView) view.findViewById(R.id.permissions_content);
            googleNativeVideoSmallViewHolder.privacyView = (TextView) view.findViewById(R.id.privacy_agreement);
            googleNativeVideoSmallViewHolder.versionNameView = (TextView) view.findViewById(R.id.version_name);
            MediationViewBinder mediationViewBinder = new MediationViewBinder.Builder(R.layout.test_listitem_ad_large_pic).titleId(R.id.tv_listitem_ad_title).descriptionTextId(R.id.tv_listitem_ad_desc).sourceId(R.id.tv_listitem_ad_source).mainImageId(R.id.iv_listitem_image).callToActionId(R.id.btn_listitem_creative).logoLayoutId(R.id.tt_ad_logo).iconImageId(R.id.iv_listitem_icon).build();
            view.setTag(googleNativeVideoSmallViewHolder);
            MediationAdBinder.bind(view, googleNativeVideoSmallViewHolder, feedAd, mediationViewBinder, fragmentActivity, interactionListener);
            if (feedAd.getImageList() != null && feedAd.getImageList().size() > 0) {
                Glide.with((Activity) fragmentActivity).load(feedAd.getImageList().get(0).getImageUrl()).into(googleNativeVideoSmallViewHolder.imageView);
            }
        } else if (feedAd.getImageMode() == 4) {
            // The group layout has three image views instead of one. The binder below maps image1
            // both as the main image and as the first group image.
            view = LayoutInflater.from(fragmentActivity).inflate(R.layout.test_mediation_listitem_ad_group_pic, null, false);
            GroupPicViewHolder googleNativeMultiPicViewHolder = new GroupPicViewHolder();
            googleNativeMultiPicViewHolder.titleView = (TextView) view.findViewById(R.id.tv_listitem_ad_title);
            googleNativeMultiPicViewHolder.sourceView = (TextView) view.findViewById(R.id.tv_listitem_ad_source);
            googleNativeMultiPicViewHolder.descriptionView = (TextView) view.findViewById(R.id.tv_listitem_ad_desc);
            googleNativeMultiPicViewHolder.imageView1 = (ImageView) view.findViewById(R.id.iv_listitem_image1);
            googleNativeMultiPicViewHolder.imageView2 = (ImageView) view.findViewById(R.id.iv_listitem_image2);
            googleNativeMultiPicViewHolder.imageView3 = (ImageView) view.findViewById(R.id.iv_listitem_image3);
            googleNativeMultiPicViewHolder.iconImage = (ImageView) view.findViewById(R.id.iv_listitem_icon);
            googleNativeMultiPicViewHolder.dislikeImage = (ImageView) view.findViewById(R.id.iv_listitem_dislike);
            googleNativeMultiPicViewHolder.creativeButton = (Button) view.findViewById(R.id.btn_listitem_creative);
            googleNativeMultiPicViewHolder.appInfoLayout = (LinearLayout) view.findViewById(R.id.app_info);
            googleNativeMultiPicViewHolder.appNameView = (TextView) view.findViewById(R.id.app_name);
            googleNativeMultiPicViewHolder.authorNameView = (TextView) view.findViewById(R.id.author_name);
            googleNativeMultiPicViewHolder.permissionsView = (TextView) view.findViewById(R.id.permissions_content);
            googleNativeMultiPicViewHolder.privacyView = (TextView) view.findViewById(R.id.privacy_agreement);
            googleNativeMultiPicViewHolder.versionNameView = (TextView) view.findViewById(R.id.version_name);
            MediationViewBinder mediationViewBinder = new MediationViewBinder.Builder(R.layout.test_listitem_ad_group_pic).titleId(R.id.tv_listitem_ad_title).descriptionTextId(R.id.tv_listitem_ad_desc).sourceId(R.id.tv_listitem_ad_source).mainImageId(R.id.iv_listitem_image1).logoLayoutId(R.id.tt_ad_logo).callToActionId(R.id.btn_listitem_creative).iconImageId(R.id.iv_listitem_icon).groupImage1Id(R.id.iv_listitem_image1).groupImage2Id(R.id.iv_listitem_image2).groupImage3Id(R.id.iv_listitem_image3).build();
            view.setTag(googleNativeMultiPicViewHolder);
            MediationAdBinder.bind(view, googleNativeMultiPicViewHolder, feedAd, mediationViewBinder, fragmentActivity, interactionListener);
            // Pictures load only when at least three images exist: a list of two loads none, not
            // two. Each URL is checked for null on its own, so one missing URL leaves just its own
            // view empty.
            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                String imageUrl1 = feedAd.getImageList().get(0).getImageUrl();
                String imageUrl2 = feedAd.getImageList().get(1).getImageUrl();
                String imageUrl3 = feedAd.getImageList().get(2).getImageUrl();
                if (imageUrl1 != null) {
                    Glide.with((Activity) fragmentActivity).load(imageUrl1).into(googleNativeMultiPicViewHolder.imageView1);
                }
                if (imageUrl2 != null) {
                    Glide.with((Activity) fragmentActivity).load(imageUrl2).into(googleNativeMultiPicViewHolder.imageView2);
                }
                if (imageUrl3 != null) {
                    Glide.with((Activity) fragmentActivity).load(imageUrl3).into(googleNativeMultiPicViewHolder.imageView3);
                }
            }
        } else if (feedAd.getImageMode() == 5) {
            // No layout is inflated here; whatever createView returns is placed the same way as an
            // inflated view, unless it is null.
            view = MediationAdBinder.createView(feedAd, fragmentActivity, interactionListener);
        } else if (feedAd.getImageMode() == 16) {
            // Vertical-picture layout, filled and bound the same way as mode 2 but with its own
            // layout ids.
            view = LayoutInflater.from(fragmentActivity).inflate(R.layout.test_mediation_listitem_ad_vertical_pic, null, false);
            ImageViewHolder googleNativeVerticalViewHolder = new ImageViewHolder();
            googleNativeVerticalViewHolder.titleView = (TextView) view.findViewById(R.id.tv_listitem_ad_title);
            googleNativeVerticalViewHolder.sourceView = (TextView) view.findViewById(R.id.tv_listitem_ad_source);
            googleNativeVerticalViewHolder.descriptionView = (TextView) view.findViewById(R.id.tv_listitem_ad_desc);
            googleNativeVerticalViewHolder.imageView = (ImageView) view.findViewById(R.id.iv_listitem_image);
            googleNativeVerticalViewHolder.iconImage = (ImageView) view.findViewById(R.id.iv_listitem_icon);
            googleNativeVerticalViewHolder.dislikeImage = (ImageView) view.findViewById(R.id.iv_listitem_dislike);
            googleNativeVerticalViewHolder.creativeButton = (Button) view.findViewById(R.id.btn_listitem_creative);
            googleNativeVerticalViewHolder.appInfoLayout = (LinearLayout) view.findViewById(R.id.app_info);
            googleNativeVerticalViewHolder.appNameView = (TextView) view.findViewById(R.id.app_name);
            googleNativeVerticalViewHolder.authorNameView = (TextView) view.findViewById(R.id.author_name);
            googleNativeVerticalViewHolder.permissionsView = (TextView) view.findViewById(R.id.permissions_content);
            googleNativeVerticalViewHolder.privacyView = (TextView) view.findViewById(R.id.privacy_agreement);
            googleNativeVerticalViewHolder.versionNameView = (TextView) view.findViewById(R.id.version_name);
            MediationViewBinder mediationViewBinder = new MediationViewBinder.Builder(R.layout.test_listitem_ad_vertical_pic).titleId(R.id.tv_listitem_ad_title).descriptionTextId(R.id.tv_listitem_ad_desc).mainImageId(R.id.iv_listitem_image).iconImageId(R.id.iv_listitem_icon).callToActionId(R.id.btn_listitem_creative).sourceId(R.id.tv_listitem_ad_source).logoLayoutId(R.id.tt_ad_logo).build();
            view.setTag(googleNativeVerticalViewHolder);
            MediationAdBinder.bind(view, googleNativeVerticalViewHolder, feedAd, mediationViewBinder, fragmentActivity, interactionListener);
            if (feedAd.getImageList() != null && feedAd.getImageList().size() > 0) {
                Glide.with((Activity) fragmentActivity).load(feedAd.getImageList().get(0).getImageUrl()).into(googleNativeVerticalViewHolder.imageView);
            }
        } else if (feedAd.getImageMode() == 15) {
            // Takes the same createView path as mode 5.
            view = MediationAdBinder.createView(feedAd, fragmentActivity, interactionListener);
        } else {
            // The toast is the only feedback for an unknown mode. view stays null, so the frame
            // keeps its current content.
            Toast.makeText(fragmentActivity, "图片展示样式错误", Toast.LENGTH_SHORT).show();
            view = null;
        }
        // A null view, whether from an unknown mode or from createView, leaves frameLayout
        // untouched.
        if (view != null) {
            // A view can have only one parent, and addView throws IllegalStateException otherwise,
            // so the view is detached from any earlier parent first.
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            // Clearing first makes the frame hold only this ad, replacing one shown earlier.
            frameLayout.removeAllViews();
            frameLayout.addView(view);
        }
    }

    /**
     * Destroys every feed ad in index order. A null or empty list does nothing, and the list is
     * not cleared, so its entries still point at destroyed ads.
     */
    public static void destroyAds(List<TTFeedAd> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).destroy();
            }
        }
    }
}
