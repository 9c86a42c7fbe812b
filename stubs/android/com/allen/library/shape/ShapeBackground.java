// Stand-in for the shape views of SuperTextView (com.github.lygttpod:SuperTextView, not served here): builds the
// view background from the shape attributes (solid or gradient fill, corner radius, stroke).
package com.allen.library.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.ralterix.videogallery.R;

final class ShapeBackground {

    private ShapeBackground() {
    }

    static void apply(View view, Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        try {
            if (a.getIndexCount() == 0) {
                return;
            }
            // Only a solid colour or a two-colour left-to-right gradient, one corner radius and a
            // stroke are read in this stub; any other shape attributes the library offers have no
            // effect here.
            GradientDrawable drawable = new GradientDrawable();
            int startColor = a.getColor(R.styleable.ShapeView_shapeGradientStartColor, 0);
            int endColor = a.getColor(R.styleable.ShapeView_shapeGradientEndColor, 0);
            if (a.hasValue(R.styleable.ShapeView_shapeGradientStartColor)
                    && a.hasValue(R.styleable.ShapeView_shapeGradientEndColor)) {
                drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                drawable.setColors(new int[]{startColor, endColor});
            } else {
                drawable.setColor(a.getColor(R.styleable.ShapeView_shapeSolidColor, 0));
            }
            drawable.setCornerRadius(a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0f));
            int strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, a.getColor(R.styleable.ShapeView_shapeStrokeColor, 0));
            }
            view.setBackground(drawable);
        } finally {
            a.recycle();
        }
    }
}
