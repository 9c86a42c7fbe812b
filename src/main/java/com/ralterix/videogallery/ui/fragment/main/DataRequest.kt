/*
 * As a suspend () -> Result, an instance fits wherever a suspending Result producer is expected.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

class DataRequest(private val idStr: String) : suspend () -> Result {

    override suspend fun invoke(): Result {
        return LoadTabContent(idStr)
    }
}
