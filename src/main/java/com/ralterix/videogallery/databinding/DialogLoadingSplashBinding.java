package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingSplashBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
