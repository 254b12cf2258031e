/*
 * Describes one app release record that Gson reads from JSON: where to download it, its version
 * name and code, its status, and the lowest supported version.
 */
package com.raldero.liveplayer.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which lets
 * Gson keep these defaults for keys missing from the JSON.
 */
data class UpDateBean(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("icon")
    val icon: String? = "",//图标地址
    @SerializedName("link")
    val link: String? = "",//下载地址
    @SerializedName("clientType")
    val clientType: Int = 0,//0,安卓 1 ios
    @SerializedName("appVersion")
    val appVersion: String? = "",//版本号
    @SerializedName("sorting")
    val sorting: Int? = 0,//Api中查询字段
    @SerializedName("status")
    val status: Int? = 0,//0 启用 1禁用
    @SerializedName("versioncode")
    val versioncode: Int = 0,
    @SerializedName("versionDesc")
    val versionDesc: String? = "",//最新版app 版本描述
    @SerializedName("appCode")
    val appCode: Int? = 0, //应用编号
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("miniSupportVer")
    val miniSupportVer: String? = null, //最小支持版本
    @SerializedName("miniVersionCode")
    val miniVersionCode: Int = 0, //里程碑版本号，强制更新
)
