/*
 * Fetches a shop's on-sale car models from LiveApiService inside withIO, optionally filtered by
 * brandName, and returns the unwrapped data() of the response, which may be null.
 */
package com.raldero.liveplayer.ui.sellingcarmodel

import com.raldero.common.ApiHelper
import com.raldero.common.base.BaseRepository
import com.raldero.liveplayer.bean.mine.SellingModelBean
import com.raldero.liveplayer.http.LiveApiService

class SellingCarModelRepo : BaseRepository() {

    suspend fun saleCar(shopId: String,brandName: String? = null): List<SellingModelBean>? {
        return withIO {
            ApiHelper.getApiService(LiveApiService::class.java).saleCar(shopId,brandName)
                .data()
        }
    }
}
