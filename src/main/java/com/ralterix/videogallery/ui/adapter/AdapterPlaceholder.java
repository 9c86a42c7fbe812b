/*
 * Declares an empty final class with no fields or methods.
 */
package com.ralterix.videogallery.ui.adapter;

public final class AdapterPlaceholder {
}
