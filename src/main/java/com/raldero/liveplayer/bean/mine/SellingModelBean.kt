/*
 * Holds one selling model record that Gson fills from JSON: brand, series, cover image, live
 * status, shop and a minimum and maximum price.
 */
package com.raldero.liveplayer.bean.mine

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * absent from the JSON keep zero or empty values.
 */
data class SellingModelBean(

    @SerializedName("brandId")
    val brandId: Int = 0,

    @SerializedName("brandName")
    val brandName: String = "",

    @SerializedName("cover")
    val cover: String = "",

    @SerializedName("liveStatus")
    val liveStatus: Int = 0,

    @SerializedName("maxPrice")
    val maxPrice: Double = 0.0,

    @SerializedName("minPrice")
    val minPrice: Double = 0.0,

    @SerializedName("seriesId")
    val seriesId: Int = 0,

    @SerializedName("seriesName")
    val seriesName: String = "",

    @SerializedName("shopId")
    val shopId: Int = 0

)
