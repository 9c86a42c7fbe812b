package com.ralterix.videogallery.pangle;

/**
 * Ad positions loaded by PangleAdHelper besides the feed: the banner of the search page. A loaded
 * banner is handed over under the key PangleAdHelper.AD_PREFIX + its position.
 */
public final class AdConfig {
    public static final String PANGLE_BANNER = "YOUR_BANNER_CODE_ID";

    /**
     * Holds constants only, so it cannot be instantiated.
     */
    private AdConfig() {
    }
}
