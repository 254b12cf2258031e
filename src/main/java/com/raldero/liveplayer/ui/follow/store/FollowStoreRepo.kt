/*
 * Fetches the followed-store list and sends follow actions through the LiveApiService obtained
 * from ApiHelper, with each call wrapped in the inherited withIO helper.
 */
package com.raldero.liveplayer.ui.follow.store

import com.raldero.common.ApiHelper
import com.raldero.common.base.BaseRepository
import com.raldero.common.http.ApiResponse
import com.raldero.liveplayer.bean.mine.FollowStoreBean
import com.raldero.liveplayer.http.LiveApiService

class FollowStoreRepo : BaseRepository() {

    /**
     * A null shopName is passed straight to the service, and the list returned is whatever data()
     * yields from the response.
     */
    suspend fun getFollowStores(shopName: String? = null): List<FollowStoreBean> =
        withIO {
            ApiHelper.getApiService(LiveApiService::class.java).getFollowStores(shopName)
                .data()
        }

    suspend fun followStore(dataId: String, dataType: Int, action: Int): ApiResponse<String> =
        withIO { ApiHelper.getApiService(LiveApiService::class.java).followStore(dataId, dataType, action) }
}
