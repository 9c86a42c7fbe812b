package com.ralterix.videogallery.ui.adapter;

/**
 * Adds nothing to the base class; a separate type for the detail list.
 */
public final class DetailListAdViewHolder extends BaseListAdViewHolder {
}
