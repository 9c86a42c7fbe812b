/*
 * Declares no members; any class may implement it as a plain marker.
 */
package com.ralterix.videogallery.pangle;

public interface AdMarker {
}
