/*
 * Fetches a store's followed sellers from LiveApiService, passing the optional name filter and
 * store id, and returns the unwrapped data list.
 */
package com.raldero.liveplayer.ui.follow.seller

import com.raldero.common.ApiHelper
import com.raldero.common.base.BaseRepository
import com.raldero.liveplayer.bean.mine.FollowSellerBean
import com.raldero.liveplayer.http.LiveApiService

class FollowSellerRepo: BaseRepository() {

    suspend fun getFollowSellers(userName: String?, dataId: String?): List<FollowSellerBean> = withIO {
        ApiHelper.getApiService(LiveApiService::class.java).getFollowSellers(userName, dataId).data()
    }
}
