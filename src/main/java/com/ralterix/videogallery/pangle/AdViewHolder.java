/*
 * Holds the views of one native ad item: title, source and description texts, icon and dislike
 * images, the call-to-action button and the app-info fields.
 */
package com.ralterix.videogallery.pangle;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Every field is public and starts null; code that inflates an ad layout fills them, and any view
 * the layout lacks stays null.
 */
public abstract class AdViewHolder {
    public LinearLayout appInfoLayout = null;
    public TextView appNameView = null;
    public TextView authorNameView = null;
    public Button creativeButton = null;
    public TextView descriptionView = null;
    public ImageView dislikeImage = null;
    public ImageView iconImage = null;
    public TextView permissionsView = null;
    public TextView privacyView = null;
    public TextView sourceView = null;
    public TextView titleView = null;
    public TextView versionNameView = null;
}
