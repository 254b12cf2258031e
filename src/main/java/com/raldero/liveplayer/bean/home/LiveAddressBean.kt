package com.raldero.liveplayer.bean.home

//直播地址
data class LiveAddressBean(
    var image:String?=null, // 门店地址图
    var title:String?=null, // 标题
    var storeId:String?=null, // 门店id
    var playUrl:List<Urls>? = null, // 播放地址数组
    var isSelect:Boolean=false,
) {
    /**
     * Each entry pairs one play address with its cover; type is an Int defaulting to 0.
     */
    data class Urls(
        var type:Int =0,  // 类型
        var url:String?=null, // 播放地址
        var cover:String?=null, // 封面
    )
}
