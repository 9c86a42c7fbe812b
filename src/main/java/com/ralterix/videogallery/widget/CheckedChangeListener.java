package com.ralterix.videogallery.widget;

/**
 * Listener of a {@link SmoothCheckBox}: every change of the checked state, then, when the check
 * animation has ended, onAgree (now checked) or onReset (now unchecked).
 */
public interface CheckedChangeListener {

    void onCheckedChanged(boolean isChecked);

    default void onAgree() {
    }

    default void onReset() {
    }
}
