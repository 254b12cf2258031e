/*
 * Holds one dictionary entry parsed by Gson, with each property bound to its JSON key through
 * SerializedName. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor.
 */
package com.raldero.liveplayer.bean.home

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? take any JSON shape Gson reads, such as a string, a number as Double, a map or
 * a list. isSelect is the only var, so it can be toggled after parsing.
 */
data class PopStoreBean(
    @SerializedName("createBy")
    val createBy: String="",
    @SerializedName("createTime")
    val createTime: String="",
    @SerializedName("cssClass")
    val cssClass: Any?=null,
    @SerializedName("default")
    val default: Boolean=false,
    @SerializedName("dictCode")
    val dictCode: Int=0,
    @SerializedName("dictLabel")
    val dictLabel: String?="",
    @SerializedName("dictSort")
    val dictSort: Int=0,
    @SerializedName("dictType")
    val dictType: String="",
    @SerializedName("dictValue")
    val dictValue: String?="",
    @SerializedName("isDefault")
    val isDefault: String="",
    @SerializedName("listClass")
    val listClass: Any?=null,
    @SerializedName("params")
    val params: Params=Params(),
    @SerializedName("remark")
    val remark: Any?=null,
    @SerializedName("searchValue")
    val searchValue: Any?=null,
    @SerializedName("status")
    val status: String="",
    @SerializedName("updateBy")
    val updateBy: Any?=null,
    @SerializedName("updateTime")
    val updateTime: Any?=null,
    var isSelect:Boolean = false
) {
    /**
     * Params declares no fields, so the contents of any "params" object are dropped during
     * parsing.
     */
    class Params
}
