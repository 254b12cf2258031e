/*
 * Groups cities under one letter; the list still reads the JSON key branList, and each city keeps
 * a selection flag and its own index letter.
 */
package com.raldero.liveplayer.bean.home

import com.google.gson.annotations.SerializedName
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

data class PopCityBean(
    @SerializedName("branList") val branList: List<Bran> = mutableListOf(),
    @SerializedName("letter") val letter: String = ""
) {

    data class Bran(
        @SerializedName("cityId") val cityId: Int = 0,
        @SerializedName("cityName") val cityName: String = "",
        var isSelect:Boolean =  false,
        var letter: String =""
    ) : BaseIndexPinyinBean() {
        /**
         * Gives the index base class the letter field rather than cityName.
         */
        override fun getTarget(): String {
            return letter
        }
    }
}
