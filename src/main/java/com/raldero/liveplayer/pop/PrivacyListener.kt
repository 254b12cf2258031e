/*
 * Declares two no-argument callbacks, agree and cancel, for implementers to handle.
 */
package com.raldero.liveplayer.pop

interface PrivacyListener {
    fun agree()
    fun cancel()
}
