/*
 * Requests the user's info through the API client's request wrapper, suspending until done.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.ApiClientHelper

class PersonalFetchCoroutine {
    suspend operator fun invoke() =
        ApiClientHelper.executeRequest { fetchUserInfo() }
}
