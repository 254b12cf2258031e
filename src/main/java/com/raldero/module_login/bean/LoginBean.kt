/*
 * Login response fields; because every parameter has a default, Kotlin adds a no-argument
 * constructor, so Gson leaves missing JSON keys at these defaults.
 */
package com.raldero.module_login.bean

import com.google.gson.annotations.SerializedName

data class LoginBean(
    @SerializedName(value = "code")
    val code: Int = 0,
    @SerializedName(value = "msg")
    val msg: String = "",
    @SerializedName(value = "token")
    val token: String = "",
    @SerializedName(value = "userProperty")
    val userProperty: String = "",
    @SerializedName(value = "userId")
    val userId: String = ""
)
