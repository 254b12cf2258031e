package com.raldero.liveplayer.ui.other.seller

import com.raldero.common.ApiHelper
import com.raldero.common.base.BaseRepository
import com.raldero.common.http.ApiConstants
import com.raldero.common.http.ApiResponse
import com.raldero.liveplayer.bean.RecordStoresBean
import com.raldero.liveplayer.bean.mine.SellerInfoBean
import com.raldero.liveplayer.http.LiveApiService

class OtherSellerRepo : BaseRepository() {

    suspend fun getOtherSellerLiveList (userId: String?,liveDate: String?): List<RecordStoresBean>? = withIO {
        // Resetting to 0 makes the shared load call request page 1, so a refresh restarts paging.
        pageNo = 0
        loadOtherSellerLiveList(userId, liveDate)
    }

    suspend fun loadOtherSellerLiveList (userId: String?,liveDate: String?): List<RecordStoresBean>? = withIO {
        // The next page is asked for, so the first page sent is 1 and each later call asks for the
        // next page of 15; pageNo advances only once a page has come back.
        val apiService = ApiHelper.getApiService(LiveApiService::class.java)
        apiService.getOtherSellerLivedList(userId, pageNo + 1, ApiConstants.PAGE_SIZE, liveDate).data().also { pageNo++ }
    }

    suspend fun getUserInfo(userId: String?): SellerInfoBean = withIO {
        val apiService = ApiHelper.getApiService(LiveApiService::class.java)
        apiService.getOtherUserInfo(userId).data()
    }

    suspend fun followStore(dataId:String?, dataType:Int, action:Int): ApiResponse<String> = withIO {
        val apiService = ApiHelper.getApiService(LiveApiService::class.java)
        apiService.followStore(dataId, dataType, action)
    }
}
