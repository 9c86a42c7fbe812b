/*
 * Click handler that opens the held TTAdDislike's dislike dialog each time its view is clicked.
 */
package com.ralterix.videogallery.pangle;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeClickListener implements View.OnClickListener {
    /**
     * Called without a null check, so it must be set.
     */
    public final TTAdDislike dislike;

    public DislikeClickListener(TTAdDislike dislike) {
        this.dislike = dislike;
    }

    @Override
    public final void onClick(View view) {
        this.dislike.showDislikeDialog();
    }
}
