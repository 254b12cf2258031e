package com.raldero.liveplayer.bean.mine

import com.google.gson.annotations.SerializedName

//回放视频
data class MineLivedsBean(
    @SerializedName("deptProperty")
    val deptProperty: Any? = null,
    @SerializedName("liveDate")
    val liveDate: String = "",
    @SerializedName("liveStatus")
    val liveStatus: String = "",
    @SerializedName("liveTime")
    val liveTime: String = "",
    @SerializedName("seriesName")
    val seriesName: String = "",
    @SerializedName("shopName")
    val shopName: String = "",
    @SerializedName("storeId")
    val storeId: Int = 0,
    @SerializedName("streamName")
    val streamName: String = "",
    @SerializedName("userId")
    val userId: Int = 0
)
