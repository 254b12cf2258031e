/*
 * Holds the message and numeric code returned by the send-code request.
 */
package com.raldero.module_login.bean

data class CodeBean(val msg: String, val code: Int)
