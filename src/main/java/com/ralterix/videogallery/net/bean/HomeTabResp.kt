/*
 * Wraps the HomeTabBean records under one list field.
 */
package com.ralterix.videogallery.net.bean

import java.util.ArrayList

data class HomeTabResp(
    val list: ArrayList<HomeTabBean>
)
