package com.ralterix.videogallery.ui.adapter;

/**
 * Adds nothing to the base class; a separate type for the home list.
 */
public final class HomeListAdViewHolder extends BaseListAdViewHolder {
}
