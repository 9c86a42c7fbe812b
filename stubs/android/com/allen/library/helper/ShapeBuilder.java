// Stand-in for ShapeBuilder of SuperTextView (com.github.lygttpod:SuperTextView, not served here): a shape
// view's background changed in code and put back on the view.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private final GradientDrawable drawable;

    public ShapeBuilder(GradientDrawable drawable) {
        this.drawable = drawable;
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    public void into(View view) {
        view.setBackground(drawable);
    }
}
