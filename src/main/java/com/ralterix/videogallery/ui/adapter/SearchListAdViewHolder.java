package com.ralterix.videogallery.ui.adapter;

/**
 * Adds nothing to the base class; a separate type for the search list.
 */
public final class SearchListAdViewHolder extends BaseListAdViewHolder {
}
