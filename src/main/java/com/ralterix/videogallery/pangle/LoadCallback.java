/*
 * Reports a load outcome: success with no data, or failure with a message string.
 */
package com.ralterix.videogallery.pangle;

public interface LoadCallback {
    void onSuccess();

    void onFailure(String message);
}
