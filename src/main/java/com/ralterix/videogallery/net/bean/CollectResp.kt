/*
 * Pairs a mutable ArrayList of CollectBean entries with a separate Int total.
 */
package com.ralterix.videogallery.net.bean

import java.util.ArrayList

data class CollectResp(
    val list:ArrayList<CollectBean>,
    val total:Int
)
