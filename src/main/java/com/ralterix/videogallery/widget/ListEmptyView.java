package com.ralterix.videogallery.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Empty-list placeholder: one centred message. setMessage, setEmptyText and setText all set it.
 */
public class ListEmptyView extends AppCompatTextView {

    public ListEmptyView(Context context) {
        this(context, null);
    }

    public ListEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        if (attrs == null) {
            int padding = Math.round(40 * getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            setTextColor(Color.parseColor("#999999"));
            setTextSize(14);
        }
    }

    public String getMessage() {
        return getText().toString();
    }

    public void setMessage(String message) {
        setText(message);
    }

    public void setEmptyText(String text) {
        setText(text);
    }
}
