/*
 * Selects the delegate in Fragment.binding: BIND reads from the view, INFLATE inflates and caches.
 */
package com.raldero.common.ktx

enum class Method {
    BIND, INFLATE
}
