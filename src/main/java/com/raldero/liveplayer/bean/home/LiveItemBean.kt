/*
 * Holds one live stream's play URL and cover image, both non-null.
 */
package com.raldero.liveplayer.bean.home

data class LiveItemBean(
    var liveUrl: String,
    var cover:String
)
