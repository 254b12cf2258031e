/*
 * Declares the backend HTTP endpoints for the live-streaming app as Retrofit suspend functions:
 * live lists and home data, city, store and brand pickers, seller and store profiles, live
 * records, follows, profile updates, version checks and logout. Callers invoke each method from a
 * coroutine, and Retrofit builds the request from the annotations. Most methods return the parsed
 * body wrapped in ApiResponse, but logout returns nothing to the caller. Paths fall into
 * "/app/..." and "/api/..." groups, and a few methods also send a url_name:api request header.
 */
package com.raldero.liveplayer.http

import com.raldero.common.http.ApiResponse
import com.raldero.liveplayer.bean.CityInfoBean
import com.raldero.liveplayer.bean.CityListBean
import com.raldero.liveplayer.bean.RecordStoresBean
import com.raldero.liveplayer.bean.UpDateBean
import com.raldero.liveplayer.bean.home.HomeLiveBean
import com.raldero.liveplayer.bean.home.PopBrandBean
import com.raldero.liveplayer.bean.home.PopCityBean
import com.raldero.liveplayer.bean.home.PopStoreBean
import com.raldero.liveplayer.bean.home.UpdateLiveAddress
import com.raldero.liveplayer.bean.mine.FollowSellerBean
import com.raldero.liveplayer.bean.mine.FollowStoreBean
import com.raldero.liveplayer.bean.mine.SellerInfoBean
import com.raldero.liveplayer.bean.mine.SellingModelBean
import com.raldero.liveplayer.bean.mine.StoreInfoBean
import com.raldero.liveplayer.bean.mine.StoreLiveNotesBean
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LiveApiService {


    /**
     * 直播列表
     */
    @POST("/app/live/list")
    suspend fun liveList(
        @Query("deptProperty") deptProperty: String?,
        @Query("brandId") brandId: String?,
        @Query("seriesId") seriesId: String?,
        @Query("search") shopName: String?,
        @Query("cityId") cityId: String?
    ): ApiResponse<List<HomeLiveBean>>

    /**
     * This shares the "/live/list" suffix with liveList but sits under "/api" and takes only a
     * phone number, which is required. The result is parsed as a list of UpdateLiveAddress instead
     * of HomeLiveBean.
     */
    @POST("/api/live/list")
    suspend fun updateLiveAddress(@Query("phone") phone: String): ApiResponse<List<UpdateLiveAddress>>

    /**
     * The query string is fixed inside the path, so every call sends the same type and appCode
     * values and the method takes no arguments. The header string is sent as a header named
     * url_name with the value api.
     */
    @GET("/latestVersion?type=2&appCode=310")
    @Headers("url_name:api")
    suspend fun queryIsNewVersion(): ApiResponse<UpDateBean>

    @POST("app/sale/user/update")
    suspend fun updateUserInfo(@QueryMap body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    @Multipart
    @POST("app/sale/user/update")
    suspend fun updateImg(@Part file: MultipartBody.Part): ApiResponse<String>

    /**
     * Unlike the POST endpoints, this GET takes no parameters and sends the url_name:api header
     * like the version and city-info calls.
     */
    @GET("/getCityListGroupByLetter")
    @Headers("url_name:api")
    suspend fun getCityList(): ApiResponse<List<CityListBean>>

    /**
     * 首页
     */
    @POST("/app/live/home")
    suspend fun liveHome(): ApiResponse<HomeLiveBean>

    /**
     * 获取城市列表
     */
    @POST("/app/live/cityList")
    suspend fun getPopCityList(): ApiResponse<List<PopCityBean>>

    /**
     * 根据城市名查询城市信息
     */
    @GET("/region/getCityAndProvinceByCityName")
    @Headers("url_name:api")
    suspend fun queryCityInfo(@Query("cityName") cityName: String): ApiResponse<CityInfoBean>

    /**
     * 注销账号
     */
    @POST("/app/user/cancel")
    suspend fun cancellation()

    /**
     *  获取店铺列表
     */
    @POST("/app/live/shopProperty")
    suspend fun getStoreList(): ApiResponse<List<PopStoreBean>>

    /**
     *  获取车系品牌列表
     */
    @POST("/app/live/carList")
    suspend fun getCarList(): ApiResponse<List<PopBrandBean>>

    /**
     * 检查当前是否可直播
     */
    @POST("/api/sale/checkLiveStream")
    suspend fun checkLive(
        @Query("userId") userId: String?,
        @Query("online") online: Boolean
    ): ApiResponse<String>

    /**
     * 切换用户直播地址
     */
    @POST("/api/sale/addLiveStream")
    suspend fun changeLive(
        @Query("userId") userId: String?,
        @Query("storeId") storeId: String?
    ): ApiResponse<String>

    /**
     *  根据店铺id查询直播
     */
    @POST("/app/live/shopLiveInfo")
    suspend fun getLiveInfoByShopId(@Query("shopId") shopId: String): ApiResponse<HomeLiveBean>

    /**
     * 获取我的详情信息
     */
    @POST("/app/sale/user/info")
    suspend fun getUserInfo(): ApiResponse<SellerInfoBean>

    /**
     * 获取销售经理主页信息
     */
    @POST("/api/sale/user/info")
    suspend fun getOtherUserInfo(@Query("userId") userId: String? = null): ApiResponse<SellerInfoBean>

    /**
     *  获取直播详情
     */
    @POST("/app/live/record/sales")
    suspend fun getMineStoreLiveNotes(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("liveDate") liveDate: String? = null,
    ): ApiResponse<List<StoreLiveNotesBean>>

    /**
     *  获取销售经理直播详情
     */
    @POST("/api/live/record/sales")
    suspend fun getOtherStoreLiveNotes(
        @Query("storeId") storeId: String? = null,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("liveDate") liveDate: String? = null
    ): ApiResponse<List<StoreLiveNotesBean>>

    /**
     *  获取销售经理店铺详情
     */
    @POST("/api/store/info")
    suspend fun getOtherStoreInfo(@Query("storeId") storeId: String? = null): ApiResponse<StoreInfoBean>

    /**
     * 获取个人中心--直播列表
     */
    @POST("/app/live/record/stores")
    suspend fun getMineLivedList(
        @Query("liveStatus") liveStatus: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("liveDate") liveDate: String?
    ): ApiResponse<List<RecordStoresBean>>

    /**
     * 获取个人中心--销售经理直播列表
     */
    @POST("/api/live/record/stores")
    suspend fun getOtherSellerLivedList(
        @Query("userId") userId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("liveDate") liveDate: String?
    ): ApiResponse<List<RecordStoresBean>>

    /**
     * 获取个人中心--店铺详情
     */
    @POST("/app/store/info")
    suspend fun getMineStoreInfo(): ApiResponse<StoreInfoBean>

    /**
     * 获取个人中心---销售车型
     */
    @POST("/app/store/salaCar")
    suspend fun saleCar(
        @Query("shopId") shopId: String,
        @Query("brandName") brandName: String? = null,
    ): ApiResponse<List<SellingModelBean>>

    /**
     *  获取个人中心--关注/取消关注
     */
    @POST("/app/store/follow")
    suspend fun followStore(
        @Query("dataId") dataId: String?,
        @Query("dataType") dataType: Int,
        @Query("action") action: Int
    ): ApiResponse<String>

    /**
     *  获取个人中心--关注的经理
     */
    @POST("/app/store/fans")
    suspend fun getFollowSellers(
        @Query("userName") userName: String?,
        @Query("dataId") dataId: String?,
    ): ApiResponse<List<FollowSellerBean>>

    /**
     *  获取个人中心--关注的店铺
     */
    @POST("/app/store/followByUser")
    suspend fun getFollowStores(
        @Query("shopName") shopName: String? = null,
    ): ApiResponse<List<FollowStoreBean>>

    /**
     * There is no return type, so the response body never reaches the caller. The call either
     * completes or throws, for example on a network failure or a non-2xx status.
     */
    @GET("/AppLogout")
    suspend fun logout()
}
