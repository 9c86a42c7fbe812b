/*
 * Holds a mutable list of history strings as one data value.
 */
package com.ralterix.videogallery.bean

import java.util.ArrayList

data class HistoryBean(
    var history:ArrayList<String>
)
