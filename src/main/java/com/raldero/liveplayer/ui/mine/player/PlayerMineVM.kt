/*
 * Fetches live plans or notes and the user's info through PlayerMineRepo and publishes them as
 * LiveData inside launch. Plans and notes share one list: get calls replace it, and load calls
 * append the next page to it. A get call for a type should come first, since the repo's page
 * counter is reset only there.
 */
package com.raldero.liveplayer.ui.mine.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldero.common.base.BaseViewModel
import com.raldero.liveplayer.bean.RecordStoresBean
import com.raldero.liveplayer.bean.mine.SellerInfoBean

class PlayerMineVM : BaseViewModel() {
    private val repo: PlayerMineRepo by lazy { PlayerMineRepo() }

    //直播计划或宣传贴
    private val _livePlanList = MutableLiveData<List<RecordStoresBean>>()
    val livePlanList: LiveData<List<RecordStoresBean>>
        get() = _livePlanList

    //个人信息
    private val _userInfo = MutableLiveData<SellerInfoBean>()
    val userInfo: LiveData<SellerInfoBean>
        get() = _userInfo

    /**
     * 获取直播计划
     */
    fun getLivePlan(liveDate: String?) {
        launch {
            // Replaces whatever list is shown, plans or notes, with the first page.
            _livePlanList.value = repo.getLivePlan(liveDate)
        }
    }

    fun loadLivePlan(liveDate: String?) {
        launch {
            val oldLiveList = _livePlanList.value
            // With no list yet the page becomes the list; otherwise it is added to the existing
            // list in place.
            if (oldLiveList == null) {
                _livePlanList.value = repo.loadLivePlan(liveDate)
            } else {
                val newList = repo.loadLivePlan(liveDate)
                newList?.run {
                    (oldLiveList as MutableList<RecordStoresBean>).addAll(newList)
                }
                // Reassigning the same list object makes observers run again after the append.
                _livePlanList.value = oldLiveList
            }
        }
    }

    /**
     * 获取直播帖子
     */
    fun getLiveNotes(liveDate: String?) {
        launch {
            _livePlanList.value = repo.getLiveNotes(liveDate)
        }
    }

    fun loadLiveNotes(liveDate: String?) {
        launch {
            val oldLiveList = _livePlanList.value
            if (oldLiveList == null) {
                _livePlanList.value = repo.loadLiveNotes(liveDate)
            } else {
                val newList = repo.loadLiveNotes(liveDate)
                newList?.run {
                    (oldLiveList as MutableList<RecordStoresBean>).addAll(newList)
                }
                _livePlanList.value = oldLiveList
            }
        }
    }

    fun loadUserInfo(){
        launch {
            _userInfo.value = repo.getUserInfo()
        }
    }

}
