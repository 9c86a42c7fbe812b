/*
 * An empty view model that adds nothing to what BaseViewModel provides.
 */
package com.ralterix.videogallery.ui.fragment.classification;

import com.ralterix.videogallery.base.BaseViewModel;

public final class NewClassificationViewModel extends BaseViewModel {
}
