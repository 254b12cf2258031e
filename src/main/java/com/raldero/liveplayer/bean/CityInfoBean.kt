/*
 * Gson-mapped city record. Every parameter has a default, and the unannotated latitude and
 * longitude start null until code sets them.
 */
package com.raldero.liveplayer.bean

import com.google.gson.annotations.SerializedName

data class CityInfoBean(
    @SerializedName("cityname")
    var cityname: String? = "",
    @SerializedName("cityid")
    var cityid: Int = 1,
    @SerializedName("provinceId")
    var provinceId: Int? = 0,
    @SerializedName("channelCity")
    var channelCity: Int? = 0,
    @SerializedName("channelName")
    var channelName: String = "",
    var latitude: Double?=null,
    var longitude: Double?=null

)
