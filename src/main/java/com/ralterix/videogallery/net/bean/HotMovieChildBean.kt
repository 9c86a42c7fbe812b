package com.ralterix.videogallery.net.bean

/**
 * Holds one hot title; score is a Float, and date stays a raw String with no parsing.
 */
data class HotMovieChildBean (
    val date:String,
    val id:Int,//影视ID
    val logo:String,//封面图
    val score:Float,//评分
    val title:String//标题
)
