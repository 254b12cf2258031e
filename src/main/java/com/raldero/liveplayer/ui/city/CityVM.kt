/*
 * Loads cities and city details through a lazily created CityRepo inside BaseViewModel's launch,
 * and posts the results to LiveData for observers. The mutable holders stay private, so only this
 * class writes them.
 */
package com.raldero.liveplayer.ui.city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldero.common.base.BaseViewModel
import com.raldero.liveplayer.bean.CityInfoBean
import com.raldero.liveplayer.bean.CityListBean

class CityVM : BaseViewModel() {
    private val repo by lazy {
        CityRepo()
    }
    private val _cityList: MutableLiveData<List<CityListBean.City>> =
        MutableLiveData<List<CityListBean.City>>()
    val cityList: LiveData<List<CityListBean.City>>
        get() = _cityList
    private val _cityInfo: MutableLiveData<CityInfoBean> =
        MutableLiveData<CityInfoBean>()
    val cityInfo: LiveData<CityInfoBean>
        get() = _cityInfo

    fun getCity() {
        launch {
            val data = repo.getCityList()
            // Each entry returned by the repository holds its own cityList, and these are merged
            // into one flat list. If data is null, an empty list is still posted.
            val cities=arrayListOf<CityListBean.City>()
            data?.forEach {
                cities.addAll(it.cityList)
            }
            _cityList.value = cities
        }
    }

    fun getCityInfo(name: String){
        launch {
            // Every call replaces the previous value, so observers see only the most recently
            // loaded city.
            _cityInfo.value = repo.getCityInfoByName(name)
        }
    }
}
