/*
 * Holds the seller list as LiveData for the activity. Each getFollowSeller call launches a
 * repository fetch and replaces the whole list with its result.
 */
package com.raldero.liveplayer.ui.follow.seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldero.common.base.BaseViewModel
import com.raldero.liveplayer.bean.mine.FollowSellerBean

class FollowSellerVM : BaseViewModel() {

    private val repo by lazy { FollowSellerRepo() }

    /**
     * Only this class writes it, and observers see the read-only sellers.
     */
    private val _sellers = MutableLiveData<List<FollowSellerBean>>()
    val sellers: LiveData<List<FollowSellerBean>> = _sellers


    fun getFollowSeller(userName: String? = null, dataId: String? = null) {
        launch {
            _sellers.value = repo.getFollowSellers(userName = userName, dataId = dataId)
        }
    }

}
