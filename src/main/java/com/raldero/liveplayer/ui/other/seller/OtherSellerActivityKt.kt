@file:JvmName("OtherSellerActivityKt")

package com.raldero.liveplayer.ui.other.seller

/**
 * Extras key under which the seller's userId is passed when starting the activity.
 */
const val other_seller_info_param = "other_seller_info_param"
