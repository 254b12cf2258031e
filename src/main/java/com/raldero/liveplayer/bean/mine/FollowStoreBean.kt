/*
 * Holds one followed store as Gson maps it from JSON, including a list of stream addresses. Only
 * followStatus is a var, so it can be changed on the same object while every other field stays
 * fixed.
 */
package com.raldero.liveplayer.bean.mine

import com.google.gson.annotations.SerializedName

/**
 * 我关注的门店
 */
data class FollowStoreBean(
    @SerializedName("brandName")
    val brandName: String = "",
    @SerializedName("deptCover")
    val deptCover: String = "",
    @SerializedName("deptProperty")
    val deptProperty: Any? = null,
    @SerializedName("followStatus")
    var followStatus: String = "", //关注状态
    @SerializedName("liveStatus")
    val liveStatus: Int = 0,
    @SerializedName("playUrl")
    val playUrl: List<PlayUrl> = emptyList(),
    @SerializedName("seriesName")
    val seriesName: String = "",
    @SerializedName("shopId")
    val shopId: Int = 0,
    @SerializedName("shopName")
    val shopName: String = "",
    @SerializedName("cityName")
    val cityName: String = "", // 城市
){
    /**
     * Holds one entry of playUrl, pairing a numeric type with its url; if the playUrl key is
     * missing, the list stays empty.
     */
    data class PlayUrl(
        @SerializedName("type")
        val type: Int = 0,
        @SerializedName("url")
        val url: String = ""
    )
}
