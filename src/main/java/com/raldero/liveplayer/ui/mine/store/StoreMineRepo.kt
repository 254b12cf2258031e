package com.raldero.liveplayer.ui.mine.store

import com.raldero.common.ApiHelper
import com.raldero.common.base.BaseRepository
import com.raldero.common.http.ApiConstants
import com.raldero.liveplayer.http.LiveApiService

/**
 * Every call builds the service through ApiHelper and runs on the IO dispatcher via withIO.
 */
class StoreMineRepo : BaseRepository() {

    /* 获取当前用户门店信息 */
    suspend fun getStoreInfo() = withIO {
        ApiHelper.getApiService(LiveApiService::class.java)
            .getMineStoreInfo().data()
    }

    /* 获取其他用户门店信息 */
    suspend fun getOtherStoreInfo(storeId: String?) = withIO {
        ApiHelper.getApiService(LiveApiService::class.java)
            .getOtherStoreInfo(storeId).data()
    }

    /* 获取其他用户门店直播笔记 */
    suspend fun getOtherStoreLiveNotes(storeId: String? = null, time: String? = null) = withIO {
        // Same reset as the own-store list: the load call asks for page 1. Both lists
        // share the single pageNo, so interleaving them shifts each other's page.
        pageNo = 0
        loadOtherStoreLiveNotes(storeId, time)
    }

    /* 加载更多其他用户门店直播笔记 */
    suspend fun loadOtherStoreLiveNotes(storeId: String? = null, time: String? = null) = withIO {
        // The next page is asked for, so page numbers start at 1; pageNo advances only once a page
        // has come back.
        ApiHelper.getApiService(LiveApiService::class.java)
            .getOtherStoreLiveNotes(storeId, pageNo + 1, ApiConstants.PAGE_SIZE, time).data().toMutableList().also { pageNo++ }
    }

    /* 获取当前用户门店直播笔记 */
    suspend fun getMineStoreLiveNotes(time: String? = null) = withIO {
        // Resetting to 0 before delegating makes the load call ask for page 1, so a refresh
        // always requests the first page of 15 items.
        pageNo = 0
        loadMineStoreLiveNotes(time)
    }

    /* 加载更多当前用户门店直播笔记 */
    suspend fun loadMineStoreLiveNotes(time: String? = null) = withIO {
        ApiHelper.getApiService(LiveApiService::class.java)
            .getMineStoreLiveNotes(pageNo + 1, ApiConstants.PAGE_SIZE, time).data().toMutableList().also { pageNo++ }
    }

    /* 关注门店 */
    suspend fun followStore(dataId: String, dataType: Int, action: Int) = withIO {
        ApiHelper.getApiService(LiveApiService::class.java)
            .followStore(dataId, dataType, action)
    }
}
