package com.ralterix.videogallery.pangle;

/**
 * A splash ad could not be loaded or shown; the message says why. A marker too, as SplashAdCallback
 * gets it as its next action.
 */
public interface AdErrorListener extends AdCallbackMarker {
    /**
     * Carries only a message, with no error code to branch on.
     */
    void onError(String message);
}
