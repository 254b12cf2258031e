/*
 * Holds the on-sale model list for the selling-models screen. getSaleCar starts a coroutine that
 * asks SellingCarModelRepo for a shop's models and writes the result to sellingModels, which the
 * activity observes.
 */
package com.raldero.liveplayer.ui.sellingcarmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldero.common.base.BaseViewModel
import com.raldero.liveplayer.bean.mine.SellingModelBean

class SellingCarModelVM : BaseViewModel() {

    private val repo : SellingCarModelRepo by lazy {
        SellingCarModelRepo()
    }

    private val _sellingModels = MutableLiveData<List<SellingModelBean>>()

    val sellingModels : LiveData<List<SellingModelBean>> = _sellingModels

    /**
     * 获取在售车型数据
     */
    fun getSaleCar(shopId: String,brandName: String? = null){
        launch {
            // Each finished request overwrites the previous value, so observers see the result of
            // the request that completed last.
            _sellingModels.value = repo.saleCar(shopId,brandName)
        }
    }
}
