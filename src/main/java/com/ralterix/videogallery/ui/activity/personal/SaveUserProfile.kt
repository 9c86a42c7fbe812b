/*
 * Exposes the profile update as a Result so callers need not handle the raw response.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

// ========================================================================
// API helpers
// ========================================================================
suspend fun saveUserProfile(gender: String?, birthday: String?, areaCodes: String?): Result {
    // The update call runs inside ApiClientHelper.executeRequest, which produces the Result
    // returned here.
    return ApiClientHelper.executeRequest { updateUserProfile(gender, birthday, areaCodes) }
}
