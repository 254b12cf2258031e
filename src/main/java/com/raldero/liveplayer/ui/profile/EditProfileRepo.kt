/*
 * Runs the profile network calls inside BaseRepository's withIO, each getting LiveApiService from
 * ApiHelper. The two getters unwrap the response with data() and return the bean. The three field
 * updates return the raw ApiResponse so callers can check its code and message. The upload, logout
 * and cancellation calls return nothing.
 */
package com.raldero.liveplayer.ui.profile

import com.raldero.common.ApiHelper
import com.raldero.common.base.BaseRepository
import com.raldero.common.http.ApiResponse
import com.raldero.liveplayer.bean.mine.SellerInfoBean
import com.raldero.liveplayer.bean.mine.StoreInfoBean
import com.raldero.liveplayer.http.LiveApiService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class EditProfileRepo : BaseRepository(){

    suspend fun getUserInfo(): SellerInfoBean {
        return withIO {
            ApiHelper.getApiService(LiveApiService::class.java).getUserInfo().data()
        }
    }

    suspend fun getStoreInfo(): StoreInfoBean {
        return withIO {
            ApiHelper.getApiService(LiveApiService::class.java).getMineStoreInfo().data()
        }
    }

    /**
     * Example: "Ann" sends the map {userName=Ann}, and no other profile field is included.
     */
    suspend fun updateNickName(name: String): ApiResponse<String> {
        return withIO {
            val map: MutableMap<String, Any> = mutableMapOf()
            map["userName"] = name
            ApiHelper.getApiService(LiveApiService::class.java).updateUserInfo(map)
        }
    }

    /**
     * The value is sent as given, and no range is checked here.
     */
    suspend fun updateGender(sex: Int): ApiResponse<String> {
        return withIO {
            val map: MutableMap<String, Any> = mutableMapOf()
            map["sex"] = sex
            ApiHelper.getApiService(LiveApiService::class.java).updateUserInfo(map)
        }
    }

    suspend fun updateCityId(cityId: String): ApiResponse<String> {
        return withIO {
            val map: MutableMap<String, Any> = mutableMapOf()
            map["cityId"] = cityId
            ApiHelper.getApiService(LiveApiService::class.java).updateUserInfo(map)
        }
    }

    /**
     * Returns Unit, so the caller learns neither whether a request was sent nor what the server
     * answered.
     */
    suspend fun updateImg(path: String){
        withIO {
            var file: File? = null
            try {
                file = File(path)
                // This check only logs, and a missing file still goes on to build a request body.
                if (file.exists()) {
                    println("图片存在")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // file stays null only if the try block threw before assignment, and then no part is
            // built and nothing is sent.
            val requestFile = file?.let { it.asRequestBody("multipart/form-data".toMediaType()) }
            val body = requestFile?.let{
                // The form field is named "file" and keeps the local file name.
                MultipartBody.Part.createFormData("file", file?.name, it)
            }
            if (body != null) {
                ApiHelper.getApiService(LiveApiService::class.java).updateImg(body)
            }
        }
    }

    suspend fun logout() {
        withIO {
            ApiHelper.getApiService(LiveApiService::class.java).logout()
        }
    }

    suspend fun cancellation(){
        withIO {
            ApiHelper.getApiService(LiveApiService::class.java).cancellation()
        }
    }
}
