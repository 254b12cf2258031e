/*
 * Describes one store's live-stream record parsed by Gson. It also serves as an index-bar list
 * item whose suspension header comes from the live date.
 */
package com.raldero.liveplayer.bean

import com.google.gson.annotations.SerializedName
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexBean

data class RecordStoresBean(
    @SerializedName("deptProperty")
    val deptProperty: Any? = null,
    @SerializedName("liveDate")
    val liveDate: String = "",
    @SerializedName("liveStatus")
    val liveStatus: String = "",
    @SerializedName("liveTime")
    val liveTime: String = "",
    @SerializedName("seriesName")
    val seriesName: String = "",
    @SerializedName("shopName")
    val shopName: String = "",
    @SerializedName("storeId")
    val storeId: Int = 0,
    @SerializedName("streamName")
    val streamName: String = "",
    @SerializedName("userId")
    val userId: Int = 0
) : BaseIndexBean(){
    /**
     * Adjacent rows with the same liveDate string share one sticky header. A missing key gives an
     * empty tag.
     */
    override fun getSuspensionTag(): String {
        return liveDate
    }
}
