/*
 * Wraps a decoded server reply and hands out its payload only when the code counts as success. Any
 * other code becomes an ApiException holding msg and code.
 */
package com.raldero.common.http

import java.io.Serializable

class ApiResponse<T> : Serializable {
    var code: Int = 0
        private set
    var msg: String = ""
        private set
    private var status: String = ""
    private var data: T? = null


    /**
     * Accepts success_code or 0. A null payload then fails at !! with a NullPointerException.
     */
    fun data(): T {
        when (code) {
            -1001 -> throw ApiException(msg, code)
            401 -> throw ApiException(msg, code)
            ApiConstants.success_code, 0 -> {
            }
            -1 -> throw ApiException(msg, code)
            else -> throw ApiException(msg, code)
        }
        return data!!
    }

    /**
     * Accepts only success_code, not 0. A null payload is replaced by a no-arg instance of clazz,
     * which is stored for later calls.
     */
    @Throws(ApiException::class, IllegalAccessException::class, InstantiationException::class)
    fun data(clazz: Class<T>): T {
        when (code) {
            -1001 -> throw ApiException(msg, code)
            -1 -> throw ApiException(msg, code)
            401 -> throw ApiException(msg, code)
            ApiConstants.success_code -> {
            }
            else -> throw ApiException(msg, code)
        }
        if (data == null)
            data = clazz.newInstance()
        return data!!
    }
}
