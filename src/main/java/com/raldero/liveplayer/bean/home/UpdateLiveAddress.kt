package com.raldero.liveplayer.bean.home

/**
 * 修改播放地址
 */
data class UpdateLiveAddress(
    var image: String? = null,
    var title:String? = null,
    var playUrl:String? = null
)
