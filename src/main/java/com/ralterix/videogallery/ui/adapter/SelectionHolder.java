/*
 * Holds one mutable selected flag, which defaults to false.
 */
package com.ralterix.videogallery.ui.adapter;

public final class SelectionHolder {
    public boolean selected;
}
