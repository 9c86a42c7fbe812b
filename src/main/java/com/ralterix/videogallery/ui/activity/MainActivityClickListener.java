/*
 * Routes a tab view's click to MainActivity.selectTab with the position fixed at construction, so
 * each tab gets its own instance.
 */
package com.ralterix.videogallery.ui.activity;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int position;

    public MainActivityClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectTab(this.position);
    }
}
