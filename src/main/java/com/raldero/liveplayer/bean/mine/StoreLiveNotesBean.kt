/*
 * Holds one store live-note record that Gson fills from the listed JSON keys, and gives its
 * liveDate to the index bar as the suspension tag.
 */
package com.raldero.liveplayer.bean.mine

import com.google.gson.annotations.SerializedName
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexBean

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * keys missing from the JSON keep these defaults.
 */
data class StoreLiveNotesBean(
    @SerializedName(value = "avatar") val avatar: String = "",
    @SerializedName(value = "liveDate") val liveDate: String = "",
    @SerializedName(value = "liveTime") val liveTime: String = "",
    @SerializedName(value = "phoneNumber") val phoneNumber: String? = null,
    @SerializedName(value = "saleLevel") val saleLevel: String? = null,
    @SerializedName(value = "seriesName") val seriesName: String = "",
    @SerializedName(value = "storeId") val storeId: Int = 0,
    @SerializedName(value = "userId") val userId: Int = 0,
    @SerializedName(value = "userName") val userName: String = ""
) : BaseIndexBean() {

    /**
     * Records with the same liveDate return the same tag.
     */
    override fun getSuspensionTag(): String {
        return liveDate
    }
}
