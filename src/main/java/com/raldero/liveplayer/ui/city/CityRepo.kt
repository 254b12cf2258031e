/*
 * Fetches city data from LiveApiService inside BaseRepository's withIO block. Each call looks up
 * the service through ApiHelper and returns the response's data().
 */
package com.raldero.liveplayer.ui.city

import com.raldero.common.ApiHelper
import com.raldero.common.base.BaseRepository
import com.raldero.liveplayer.bean.CityInfoBean
import com.raldero.liveplayer.bean.CityListBean
import com.raldero.liveplayer.http.LiveApiService

class CityRepo : BaseRepository() {
    /**
     * The return type is inferred from data() here, while getCityInfoByName declares CityInfoBean.
     */
    suspend fun getCityList() = withIO {
        val apiService = ApiHelper.getApiService(LiveApiService::class.java)
        apiService.getCityList().data()
    }

    suspend fun getCityInfoByName(name: String) :CityInfoBean = withIO {
        val apiService = ApiHelper.getApiService(LiveApiService::class.java)
        apiService.queryCityInfo(name).data()
    }
}
