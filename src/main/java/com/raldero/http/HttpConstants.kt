/*
 * Shared constant holding a default network timeout value of 30.
 */
package com.raldero.http

object HttpConstants {
    const val DEFAULT_TIMEOUT = 30L
}
