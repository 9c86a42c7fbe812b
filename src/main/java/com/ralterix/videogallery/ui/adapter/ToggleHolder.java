/*
 * Holds one mutable enabled flag, which defaults to false.
 */
package com.ralterix.videogallery.ui.adapter;

public final class ToggleHolder {
    public boolean enabled;
}
