/*
 * Sends the id under the key idStr to the client's getVideoDetail call and returns whatever that
 * call returns.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.ApiClientHelper
import java.util.HashMap

suspend fun VideoDetailRequestCoroutine(idStr: String) = run {
    val params: HashMap<String, String> = hashMapOf()
    params["idStr"] = idStr
    ApiClientHelper.getClient().getVideoDetail(params)
}
