/*
 * Exposes a seller's profile and store data to the UI as read-only LiveData, each backed by a
 * private mutable holder that only this view model writes. Each public action starts one coroutine
 * through launch, awaits a repository call and stores the result. Avatar and city changes drop
 * their own response and fetch user info again, so userInfo is the only stream those updates
 * reach.
 */
package com.raldero.liveplayer.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldero.common.base.BaseViewModel
import com.raldero.common.http.ApiResponse
import com.raldero.liveplayer.bean.mine.SellerInfoBean
import com.raldero.liveplayer.bean.mine.StoreInfoBean

class EditProfileVM : BaseViewModel() {

    /**
     * Built on first use, so no repository exists until an action runs.
     */
    private val repo: EditProfileRepo by lazy { EditProfileRepo() }

    private val _userInfo = MutableLiveData<SellerInfoBean>()
    val userInfo: LiveData<SellerInfoBean> = _userInfo

    private val _storeInfo = MutableLiveData<StoreInfoBean>()
    val storeInfo: LiveData<StoreInfoBean> = _storeInfo

    /**
     * Keeps the whole ApiResponse rather than unwrapped data, unlike userInfo and storeInfo.
     */
    private val _gender = MutableLiveData<ApiResponse<String>>()
    val gender: LiveData<ApiResponse<String>> = _gender

    private val _editNickName = MutableLiveData<ApiResponse<String>>()
    val editNickName: LiveData<ApiResponse<String>> = _editNickName

    /** Set once the server has answered a logout or an account cancellation. */
    private val _sessionEnded = MutableLiveData<Unit>()
    val sessionEnded: LiveData<Unit> = _sessionEnded

    fun getStoreInfo() {
        launch {
            _storeInfo.value = repo.getStoreInfo()
        }
    }

    fun getUserInfo() {
        launch {
            _userInfo.value = repo.getUserInfo()
        }
    }

    fun updateGender(gender: Int) {
        launch {
            _gender.value = repo.updateGender(gender)
        }
    }

    fun updateNickName(name: String) {
        launch {
            _editNickName.value = repo.updateNickName(name)
        }
    }

    fun updateLoadImg(path: String) {
        launch {
            // The user info is read again once the upload is answered, so the new avatar shows.
            repo.updateImg(path)
            _userInfo.value = repo.getUserInfo()
        }
    }

    fun updateCityId(cityId: String) {
        launch {
            repo.updateCityId(cityId)
            // Runs only after updateCityId returns, because both calls run in order inside one
            // coroutine.
            _userInfo.value = repo.getUserInfo()
        }
    }

    fun logout() {
        launch {
            repo.logout()
            _sessionEnded.value = Unit
        }
    }

    fun cancellation() {
        launch {
            repo.cancellation()
            // Emits the same Unit as logout, so one observer handles both endings.
            _sessionEnded.value = Unit
        }
    }

}
