/*
 * Base binding for a layout with no mapped child views; it holds only the root passed in.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxEntryBinding extends ViewDataBinding {
    public ActivityWxEntryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
