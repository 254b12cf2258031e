/*
 * Holds one store's details that Gson fills from JSON: banner and cover images, address, id and
 * name, contact fields, city, and whether the user follows this merchant.
 */
package com.raldero.liveplayer.bean.mine

import com.google.gson.annotations.SerializedName

/**
 * deptProperty is typed Any?, so Gson stores whatever JSON shape arrives there; if followStatus is
 * missing it stays 1, not 0.
 */
data class StoreInfoBean(

    @SerializedName("banner")
    val banner: String = "",

    @SerializedName("deptCover")
    val deptCover: String = "",

    @SerializedName("deptProperty")
    val deptProperty: Any? = null,

    @SerializedName("storeAddress")
    val storeAddress: String = "",

    @SerializedName("storeId")
    val storeId: Int = 0,

    @SerializedName("storeName")
    val storeName: String = "",

    @SerializedName("nickName")
    val nickName: String = "",

    @SerializedName("sex")
    val sex: Int = 0,

    @SerializedName("phone")
    val phone: String = "",

    /**
     * 是否关注这个商家
     */
    @SerializedName("followStatus")
    val followStatus: Int = 1,

    @SerializedName("cityName")
    val cityName: String = ""



)
