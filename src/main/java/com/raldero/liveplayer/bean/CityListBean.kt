/*
 * Maps one index letter with its cities from a Gson-parsed response. Each nested City is a
 * BaseIndexPinyinBean, so the index bar library can sort and group it by the string that getTarget
 * returns.
 */
package com.raldero.liveplayer.bean

import com.google.gson.annotations.SerializedName
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

data class CityListBean(
    @SerializedName("letter")
    val letter: String = "",
    @SerializedName("cityList")
    val cityList: List<City> = listOf()
) {
    data class City(
        @SerializedName("englishName")
        val englishName: String = "",
        @SerializedName("code")
        val code: Int = 0,
        @SerializedName("letter")
        val letter: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("shortName")
        val shortName: String = "",
        @SerializedName("provinceId")
        val provinceId: Int = 0,
        @SerializedName("channelName")
        val channelName: String = "",
        @SerializedName("channelCity")
        val channelCity: Int = 0
    ):BaseIndexPinyinBean(){
        /**
         * Uses the server's letter field rather than the name as the index target. A missing
         * letter key leaves it empty.
         */
        override fun getTarget()=letter
    }
}
