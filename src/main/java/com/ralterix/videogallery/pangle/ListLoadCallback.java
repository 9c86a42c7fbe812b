/*
 * Reports the outcome of a list load: the loaded list on success, or a bare failure.
 */
package com.ralterix.videogallery.pangle;

import java.util.List;

public interface ListLoadCallback  {
    void onSuccess(List adList);

    void onFailure();
}
