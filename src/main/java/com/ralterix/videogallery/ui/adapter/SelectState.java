/*
 * Carries a single mutable selected flag for one item, with no behaviour.
 */
package com.ralterix.videogallery.ui.adapter;

public final class SelectState {

    public boolean selected;

}
