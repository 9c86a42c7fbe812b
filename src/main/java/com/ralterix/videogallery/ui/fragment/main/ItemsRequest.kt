package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper.client

/**
 * idStr is sent unchanged. Callers pass the tab id as a decimal string.
 */
class ItemsRequest(private val idStr: String) : suspend () -> Any? {
    /** The items (groups, head movies) of the tab with this id, sent as "tabId". */
    override suspend fun invoke(): Any? = client.getTabContent(hashMapOf("tabId" to idStr))
}
