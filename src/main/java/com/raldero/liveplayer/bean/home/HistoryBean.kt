/*
 * Holds one live-stream history record and, by extending BaseIndexBean, supplies the tag an index
 * bar groups it under through getSuspensionTag.
 */
package com.raldero.liveplayer.bean.home

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexBean

/**
 * Every field has a default, so the class also gets a no-argument constructor. saveTime is the
 * only field that can be null.
 */
data class HistoryBean(
    var brandId:Int = 0,			//品牌id
    var brandName:String = "",			//品牌名称
    var coverImage:String = "",			//封面图
    var coverImage1:String = "",
    var coverImage2:String = "",
    var createTime:Long = 0,			//创建时间
    var dataType:Int = 0,
    var deptCover:String = "",
    var describetion:String = "",
    var endTime:Long = 0,			//直播结束时间
    var followCount:Int = 0,			//关注人数
    var followStatus:Int = 1,
    var id:Int = 0	,        //直播主键id
    var liveStatus:Int = 0	,
    var params:Params = Params(),
    var playUrl:List<PlayUrl> = listOf(),
    var seriesId:Int = 0,
    var seriesName:String = "",
    var shopId:Int = 0,
    var shopName:String = "",
    var sort:String = "",
    var startTime:Long = 0,
    var status:Int = 0,
    var streamName:String = "",
    var saveTime:String ? = "", //存储时间
    var targetStr:String = "" // 索引栏分组标签
) : BaseIndexBean() {
    /**
     * Has no members, so a Params value carries no data.
     */
    class Params

    /**
     * Pairs a type code with a URL. A record's playUrl list starts empty.
     */
    data class PlayUrl(
        var type:Int = 0,
        var url:String = "",
    )



    /**
     * Returns targetStr as is, so records with the same targetStr fall into one group, and
     * untagged records share the empty-string group.
     */
    override fun getSuspensionTag(): String {
        return targetStr
    }
}
