/*
 * Backs another seller's page: each call runs the matching OtherSellerRepo request in a launched
 * coroutine and posts the result to a LiveData the screen observes. The repo keeps the page
 * counter, so getOtherSellerLiveList restarts at page one and replaces the list, while
 * loadOtherSellerLiveList adds the next page.
 */
package com.raldero.liveplayer.ui.other.seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldero.common.base.BaseViewModel
import com.raldero.common.http.ApiResponse
import com.raldero.liveplayer.bean.RecordStoresBean
import com.raldero.liveplayer.bean.mine.SellerInfoBean

class OtherSellerVM : BaseViewModel() {
    private val repo: OtherSellerRepo by lazy { OtherSellerRepo() }

    private val _livePlanList = MutableLiveData<List<RecordStoresBean>>()
    val livePlanList: LiveData<List<RecordStoresBean>> = _livePlanList

    private val _userInfo = MutableLiveData<SellerInfoBean>()
    val userInfo: LiveData<SellerInfoBean> = _userInfo

    private val _follow = MutableLiveData<ApiResponse<String>>()
    val follow: LiveData<ApiResponse<String>> = _follow



    //获取用户的直播计划
    fun getOtherSellerLiveList(userId: String,liveDate: String?) {
        launch {
            _livePlanList.value = repo.getOtherSellerLiveList(userId, liveDate)
        }
    }

    //获取用户的直播计划
    fun loadOtherSellerLiveList(userId: String,liveDate: String?) {
        launch {
            // The cast works only if the list held at runtime is a MutableList; if it is not, or
            // nothing is loaded yet, the fetched page replaces the list.
            val oldList = _livePlanList.value as? MutableList<RecordStoresBean>
            if (null == oldList) {
                _livePlanList.value =repo.loadOtherSellerLiveList(userId, liveDate)
            } else {
                repo.loadOtherSellerLiveList(userId, liveDate)?.let { oldList.addAll(it) }
                // addAll changes the list already held, so assigning the same object again is what
                // makes observers see the added page.
                _livePlanList.value = oldList
            }
        }
    }

    //获取用户的相关信息
    fun getUserInfo(userId: String) {
        launch {
            _userInfo.value = repo.getUserInfo(userId)
        }
    }

    fun followStore(dataId: String,dataType: Int,action: Int) {
        launch {
            _follow.value = repo.followStore(dataId, dataType, action)
        }
    }

}
