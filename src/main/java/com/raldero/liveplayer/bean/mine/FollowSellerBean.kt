/*
 * Holds one followed seller's record as Gson maps it from JSON; a missing key leaves that field as
 * an empty string or zero.
 */
package com.raldero.liveplayer.bean.mine

import com.google.gson.annotations.SerializedName

data class FollowSellerBean(
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("cityName")
    val cityName: String = "",
    @SerializedName("saleLevel")
    val saleLevel: String = "",
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("userName")
    val userName: String = ""
)
