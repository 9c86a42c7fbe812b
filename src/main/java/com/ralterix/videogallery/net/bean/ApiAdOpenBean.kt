/*
 * Gson maps the JSON key "stauts" onto this bean's single Boolean flag.
 */
package com.ralterix.videogallery.net.bean

import com.google.gson.annotations.SerializedName

data class ApiAdOpenBean(

    @SerializedName("stauts") val stauts: Boolean

)
