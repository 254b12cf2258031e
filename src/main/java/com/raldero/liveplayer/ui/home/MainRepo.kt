/*
 * Wraps the home screen's network and local-history calls. Each call runs inside withIO from the
 * base repository and looks up the LiveApiService from ApiHelper on each call. Most methods unwrap
 * the response with data() and return only the payload. changeLiveAddress, followStore and
 * heartbeat instead return the whole ApiResponse. changeLiveAddress and heartbeat fill in the user
 * phone or user id from MMKVHelper instead of taking it from the caller.
 */
package com.raldero.liveplayer.ui.home

import com.raldero.common.ApiHelper
import com.raldero.common.base.BaseRepository
import com.raldero.common.http.ApiResponse
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.bean.UpDateBean
import com.raldero.liveplayer.bean.home.HomeLiveBean
import com.raldero.liveplayer.bean.home.PopBrandBean
import com.raldero.liveplayer.bean.home.PopCityBean
import com.raldero.liveplayer.bean.home.PopStoreBean
import com.raldero.liveplayer.bean.home.UpdateLiveAddress
import com.raldero.liveplayer.db.helper.HistoryHelper
import com.raldero.liveplayer.http.LiveApiService
import com.raldero.liveplayer.tools.DataConvert

class MainRepo: BaseRepository() {

	/**
	 * 获取直播地址
	 */
	suspend fun getLiveAddress(): HomeLiveBean {
		return withIO {
			ApiHelper.getApiService(LiveApiService::class.java)
				.liveHome()
				.data()
		}
	}

	/**
	 * 获取直播地址byShopId
	 */
	suspend fun getLiveAddressByShopId(shopId: String): HomeLiveBean {
		return withIO {
			ApiHelper.getApiService(LiveApiService::class.java)
				.getLiveInfoByShopId(shopId)
				.data()
		}
	}

	/**
	 * Unlike changeLiveAddress, the phone comes from the caller here, not from MMKVHelper.
	 */
	suspend fun updateLiveAddress(phone: String): List<UpdateLiveAddress> {
		return withIO {
			ApiHelper.getApiService(LiveApiService::class.java)
				.updateLiveAddress(phone)
				.data()
		}
	}

	/**
	 * 更换直播地址
	 */
	suspend fun changeLiveAddress(storeId: String?): ApiResponse<String> {
		return withIO {
			// Read inside the block on each call, so the value currently stored in MMKVHelper is
			// sent; a null storeId is passed on unchanged.
			val userPhone = MMKVHelper.getUserPhone()
			ApiHelper.getApiService(LiveApiService::class.java)
				.changeLive(userPhone, storeId)
		}
	}

	/**
	 * 直播列表
	 */
	suspend fun liveList(deptProperty: String?, brandId: String?,
											 seriesId: String?, shopName: String?,
											 cityId: String?): List<HomeLiveBean> {
		return withIO {
			ApiHelper.getApiService(LiveApiService::class.java)
				.liveList(deptProperty,brandId,seriesId,shopName,cityId)
				.data()
		}
	}

	/**
	 * 关注门店
	 */
	suspend fun followStore(dataId: String, dataType: Int, action: Int): ApiResponse<String> {
		// Returns the response without data(), so the caller gets the full ApiResponse for this
		// toggle.
		return withIO {
			ApiHelper.getApiService(LiveApiService::class.java)
				.followStore(dataId,dataType,action)
		}
	}

	/**
	 * 获取车型列表
	 */
	suspend fun getModeList(): List<PopBrandBean> {
		return withIO {
			ApiHelper.getApiService(LiveApiService::class.java)
				.getCarList()
				.data()
		}
	}

	/**
	 * 获取城市列表
	 */
	suspend fun getCityList(): List<PopCityBean> {
		return withIO {
			ApiHelper.getApiService(LiveApiService::class.java)
				.getPopCityList()
				.data()
		}
	}

	/**
	 * 获取门店列表
	 */
	suspend fun getStoreList(): List<PopStoreBean> {
		return withIO {
			ApiHelper.getApiService(LiveApiService::class.java)
				.getStoreList()
				.data()
		}
	}

	/**
	 * 插入历史记录
	 */
	suspend fun insertHistory(bean: HomeLiveBean) {
		// The bean is first converted by DataConvert into the form HistoryHelper stores; nothing
		// is returned.
		withIO {
			HistoryHelper.insertData(DataConvert.HistoryEntityConvert(bean))
		}
	}

	/**
	 * 检查version
	 */
	suspend fun updateNewsVersion(): UpDateBean? {
		// The declared type is nullable, so callers must handle a null result.
		return withIO {
			ApiHelper.getApiService(LiveApiService::class.java)
				.queryIsNewVersion()
				.data()
		}
	}

	/**
	 * 心跳
	 */
	suspend fun heartbeat(isOnline: Boolean): ApiResponse<String> {
		return withIO {
			// Looked up on every heartbeat, so the id stored at that moment is sent with isOnline.
			val userId = MMKVHelper.getUserId()
			ApiHelper.getApiService(LiveApiService::class.java)
				.checkLive(userId,isOnline)
		}
	}

}
