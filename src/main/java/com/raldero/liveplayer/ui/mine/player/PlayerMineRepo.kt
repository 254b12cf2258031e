package com.raldero.liveplayer.ui.mine.player

import com.raldero.common.ApiHelper
import com.raldero.common.base.BaseRepository
import com.raldero.common.http.ApiConstants
import com.raldero.liveplayer.http.LiveApiService

class PlayerMineRepo : BaseRepository() {

    /**
     * 获取直播计划
     */
    suspend fun getLivePlan(liveDate: String?) = withIO {
        // Page numbering restarts here so the first request always asks for page 1, 15 per page.
        pageNo = 0
        loadLivePlan(liveDate)
    }

    suspend fun loadLivePlan(liveDate: String?) = withIO {
        // The page counter is shared by plans and notes, so switching type needs a get call to
        // reset it. It advances only once a page has come back.
        // The first argument selects the list type: 3 here, 2 for notes.
        ApiHelper.getApiService(LiveApiService::class.java).getMineLivedList(3, pageNo + 1, ApiConstants.PAGE_SIZE, liveDate).data().also { pageNo++ }
    }

    /**
     * 获取直播帖子
     */
    suspend fun getLiveNotes(liveDate: String?) = withIO {
        pageNo = 0
        loadLiveNotes(liveDate)
    }

    suspend fun loadLiveNotes(liveDate: String?) = withIO {
        ApiHelper.getApiService(LiveApiService::class.java).getMineLivedList(2, pageNo + 1, ApiConstants.PAGE_SIZE, liveDate).data().also { pageNo++ }
    }

    /**
     * 获取个人信息
     */
    suspend fun getUserInfo() = withIO{
        ApiHelper.getApiService(LiveApiService::class.java).getUserInfo().data()
    }

}
