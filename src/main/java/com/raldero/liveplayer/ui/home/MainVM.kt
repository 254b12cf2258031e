/*
 * Holds the home screen's data as LiveData fields that the screen observes. Each public method
 * starts a coroutine with launch, awaits one MainRepo call and stores the result in a private
 * MutableLiveData, which is exposed through a read-only LiveData. The brand and city loaders also
 * flatten letter-grouped lists into reused backing lists before publishing them. The methods share
 * no state beyond these fields, so the screen can call them in any order.
 */
package com.raldero.liveplayer.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldero.common.base.BaseViewModel
import com.raldero.common.http.ApiResponse
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.bean.UpDateBean
import com.raldero.liveplayer.bean.home.HomeLiveBean
import com.raldero.liveplayer.bean.home.PopBrandBean
import com.raldero.liveplayer.bean.home.PopCityBean
import com.raldero.liveplayer.bean.home.PopStoreBean
import com.raldero.liveplayer.bean.home.UpdateLiveAddress

class MainVM : BaseViewModel() {


    /**
     * Created on the first call to any loading method, so building the view model does no
     * repository work.
     */
    private val repo by lazy { MainRepo() }

    private val _updateLiveAddress = MutableLiveData<List<UpdateLiveAddress>>()
    val updateLiveAddress: LiveData<List<UpdateLiveAddress>> = _updateLiveAddress


    private val _liveAddress = MutableLiveData<HomeLiveBean>()
    val liveAddress: LiveData<HomeLiveBean> = _liveAddress

    //关注门店
    private val _follow = MutableLiveData<ApiResponse<String>>()
    val follow: LiveData<ApiResponse<String>> = _follow

    private val _liveList = MutableLiveData<List<HomeLiveBean>>()
    val liveList: LiveData<List<HomeLiveBean>> = _liveList

    private val _modelList = MutableLiveData<List<PopBrandBean.Bran>>()
    val modelList: LiveData<List<PopBrandBean.Bran>> = _modelList
    /**
     * Kept for the whole life of the view model and refilled on each load, so every emission to
     * modelList is this same list instance.
     */
    private val mModels by lazy { ArrayList<PopBrandBean.Bran>() }

    private val _cityList = MutableLiveData<List<PopCityBean.Bran>>()
    val cityList: LiveData<List<PopCityBean.Bran>> = _cityList
    /**
     * Same reuse rule as mModels: cityList always receives this one instance.
     */
    private val mCityList = ArrayList<PopCityBean.Bran>()

    private val _storeList = MutableLiveData<List<PopStoreBean>>()
    val storeList: LiveData<List<PopStoreBean>> = _storeList

    // 版本更新
    private val _update = MutableLiveData<UpDateBean>()
    val update: LiveData<UpDateBean> = _update

    // 心跳
    private val _heart = MutableLiveData<ApiResponse<String>>()
    val heart: LiveData<ApiResponse<String>> = _heart

    fun updateLiveAddress() {
        launch {
            // If no phone is stored, the coroutine ends here and updateLiveAddress emits nothing,
            // so observers keep any earlier value.
            val phone = MMKVHelper.getUserPhone() ?: return@launch
            _updateLiveAddress.value = repo.updateLiveAddress(phone)
        }
    }

    fun changeLiveAddress(storeId: String?) {
        launch {
            // The repository result is dropped and no LiveData changes, so the screen has to
            // reload if it needs the new state.
            repo.changeLiveAddress(storeId)
        }
    }

    /**
     * loadLiveAddress and getLiveByShopId both post to liveAddress. Whichever coroutine finishes
     * last sets the value observers keep.
     */
    fun loadLiveAddress() {
        launch {
            _liveAddress.value = repo.getLiveAddress()
        }
    }

    fun getLiveByShopId(shopId: String){
        launch {
            _liveAddress.value = repo.getLiveAddressByShopId(shopId)
        }
    }

    fun followStore(dataId: String, dataType: Int, action: Int) {
        launch {
            _follow.value = repo.followStore(dataId, dataType, action)
        }
    }

    // 获取首页直播门店信息
    fun liveList(
        organizationId: String? = null,
        modelId: String? = null,
        seriesId: String? = null,
        searchWord: String? = null,
        cityId: String? = null
    ) {
        launch {
            // All filters default to null and pass through unchanged, so liveList() with no
            // arguments sends no filters.
            _liveList.value = repo.liveList(organizationId, modelId, seriesId, searchWord, cityId)
        }
    }

    fun getModeList() {
        launch {
            val list = repo.getModeList()
            // If the repository returns null, the clear is skipped and the last loaded brands are
            // emitted again.
            list?.run {
                mModels.clear()
                forEach {
                    // Copies the group's letter onto each entry before flattening. For example,
                    // group "A" with two brands gives two entries that both carry "A", appended in
                    // group order.
                    it.branList.forEach { brand -> brand.letter = it.letter }
                    mModels.addAll(it.branList)
                }
            }
            _modelList.value = mModels
        }
    }

    fun loadCityList() {
        launch {
            val list = repo.getCityList()
            // A null result keeps the previous cities, as in getModeList.
            list?.run {
                mCityList.clear()
                forEach {
                    it.branList.forEach { brand -> brand.letter = it.letter }
                    mCityList.addAll(it.branList)
                }
            }
            _cityList.value = mCityList
        }
    }

    fun loadStoreList() {
        launch {
            _storeList.value = repo.getStoreList()
        }
    }

    fun saveHistory(bean: HomeLiveBean) {
        launch {
            // Fire-and-forget: no LiveData reports whether the insert succeeded.
            repo.insertHistory(bean)
        }
    }

    fun queryNewVersion() {
        launch {
            _update.value = repo.updateNewsVersion()
        }
    }

    fun heartBeat(isOnline: Boolean) {
        launch {
            // The whole ApiResponse is passed on, so observers must check the result themselves.
            _heart.value = repo.heartbeat(isOnline)
        }
    }


}
