/*
 * Exposes the followed-store list and follow results to the UI as read-only LiveData, filled from
 * coroutines started with the inherited launch that call FollowStoreRepo.
 */
package com.raldero.liveplayer.ui.follow.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldero.common.base.BaseViewModel
import com.raldero.common.http.ApiException
import com.raldero.liveplayer.bean.mine.FollowStoreBean

class FollowStoreVM : BaseViewModel() {

    private val repo by lazy { FollowStoreRepo() }

    private val _followStores = MutableLiveData<List<FollowStoreBean>>()
    val followStores: LiveData<List<FollowStoreBean>> = _followStores
    private val _follow = MutableLiveData<String>()
    val follow: LiveData<String> = _follow

    fun getFollowStore(shopName: String? = null) {
        launch {
            _followStores.value = repo.getFollowStores(shopName)
        }
    }

    fun followStore(dataId: String, dataType: Int, action: Int) {
        launch {
            val apiResponse = repo.followStore(dataId, dataType, action)
            // Code 0 counts as success, and any other code goes to the inherited errorLiveData
            // with the response message.
            if (apiResponse.code == 0) {
                // Only dataId is published, so observers learn which store changed but not which
                // action was taken.
                _follow.value = dataId
            } else {
                errorLiveData.value = ApiException(apiResponse.msg, apiResponse.code)
            }
        }
    }

}
