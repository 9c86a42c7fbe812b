/*
 * Requests tab content by sending tabId as the only map entry to getTabContent inside
 * executeRequest.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun LoadTabContent(tabId: String) = ApiClientHelper.executeRequest {
        val params = HashMap<String, String>().apply {
            put("tabId", tabId)
        }
        ApiClientHelper.getClient().getTabContent(params)
    }
