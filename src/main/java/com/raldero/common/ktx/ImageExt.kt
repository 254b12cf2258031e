/*
 * Coil helpers that queue an asynchronous load of the url into this ImageView through Coil's
 * shared image loader.
 */
package com.raldero.common.ktx

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.raldero.common.R

fun ImageView.loadHead(url: String?) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .also {
            // The default user icon shows while the image loads and when the load fails.
            it.placeholder(R.mipmap.ic_user_icon_def)
            it.error(R.mipmap.ic_user_icon_def)
        }
        .build()
    imageLoader.enqueue(request)
}

fun ImageView.loadUrl(url: String?) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .build()
    imageLoader.enqueue(request)
}
