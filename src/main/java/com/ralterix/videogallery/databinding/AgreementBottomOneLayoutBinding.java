/*
 * Implements the ViewBinding interface with a getRoot that returns null, not a view.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AgreementBottomOneLayoutBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
