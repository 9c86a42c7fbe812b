/*
 * Empty marker interface. PangleRewardListener stores its callback under this type and casts it
 * back.
 */
package com.ralterix.videogallery.pangle;

public interface AdCallback {
}
