/*
 * Carries the server's message and code as a Throwable, whose own getMessage stays null.
 */
package com.raldero.common.http

class ApiException(
    var errorMessage: String?,
    var errorCode: Int?
) : Throwable()
