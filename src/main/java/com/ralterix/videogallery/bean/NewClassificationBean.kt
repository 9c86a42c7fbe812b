package com.ralterix.videogallery.bean

import java.io.Serializable

/**
 * Serializable, so it can be passed through an Intent or Bundle. A value of -1 for areaId or
 * movieTypeId means no filter was chosen. A groupId other than -1 lists that home group's films
 * instead, in the group's order.
 */
data class NewClassificationBean(

    val videoTypeId:Int,
    val areaId:Int=-1,
    val movieTypeId:Int = -1,
    val groupId:Int = -1
):Serializable
