/*
 * Groups brands under one letter, mapped by Gson from JSON keys; each brand keeps a selection flag
 * and a letter that the pinyin index base class reads.
 */
package com.raldero.liveplayer.bean.home

import com.google.gson.annotations.SerializedName
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

data class PopBrandBean(
    @SerializedName("branList") val branList: List<Bran> = listOf(),
    @SerializedName("letter") val letter: String = ""
) {

    data class Bran(
        @SerializedName("brandId") val brandId: Int? = 0,
        @SerializedName("brandLogo") val brandLogo: String = "",
        @SerializedName("brandName") val brandName: String = "",
        var isSelect:Boolean =  false,
        var letter: String = ""
    ) : BaseIndexPinyinBean() {
        /**
         * Indexes by the letter field, not brandName, so a brand whose letter is never set stays
         * at the empty default.
         */
        override fun getTarget(): String {
            return letter
        }
    }
}
