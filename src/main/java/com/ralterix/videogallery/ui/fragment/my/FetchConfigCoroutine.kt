/*
 * Wraps the fetchLoginParams call in ApiClientHelper.executeRequest as a suspend function object,
 * so it can be passed where a suspend lambda is expected.
 */
package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.ui.activity.login.fetchLoginParams

class FetchConfigCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiClientHelper.executeRequest { fetchLoginParams() }
    }
}
