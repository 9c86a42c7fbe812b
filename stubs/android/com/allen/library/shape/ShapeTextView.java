// Stand-in for ShapeTextView of SuperTextView (com.github.lygttpod:SuperTextView, not served here).
package com.allen.library.shape;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.allen.library.helper.ShapeBuilder;

public class ShapeTextView extends androidx.appcompat.widget.AppCompatTextView {

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShapeBackground.apply(this, context, attrs);
    }

    /** The view's shape background, to change in code and put back with ShapeBuilder.into. */
    public ShapeBuilder getShapeBuilder() {
        Drawable background = getBackground();
        return new ShapeBuilder(background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable());
    }
}
