package com.raldero.liveplayer.bean.mine

import com.google.gson.annotations.SerializedName

/**
 *@Description  : 车商信息
 */
data class SellerInfoBean(
    @SerializedName("avatar")
    val avatar: String = "",

    @SerializedName("banner")
    val banner: String = "",

    @SerializedName("cityId") // 城市ID
    val cityId: Int = 0,

    @SerializedName("cityName")
    val cityName: String = "",

    @SerializedName("liveLength")
    val liveLength: Int = 0,

    @SerializedName("provinceId") // 省份id
    val provinceId: Int = 0,

    @SerializedName("provinceName")
    val provinceName: String = "",

    @SerializedName("saleLevel")
    val saleLevel: String = "",

    @SerializedName("userId")
    val userId: Int = 0,

    @SerializedName("userName")
    val userName: String = "",

    @SerializedName("nickName")
    val nickName:String = "",
    @SerializedName("sex")
    val sex:Int = 0,

    @SerializedName("phone")
    val phone:String = "",
    /**
     * 是否关注这个商家
     */
    @SerializedName("followStatus")
    val followStatus: Int = 1
)
