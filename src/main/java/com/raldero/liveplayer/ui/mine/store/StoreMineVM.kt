package com.raldero.liveplayer.ui.mine.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldero.common.base.BaseViewModel
import com.raldero.common.http.ApiResponse
import com.raldero.liveplayer.bean.mine.StoreInfoBean
import com.raldero.liveplayer.bean.mine.StoreLiveNotesBean

class StoreMineVM : BaseViewModel() {

    /**
     * Created on first use, and the same repository instance serves every call in this view model.
     */
    private val repo by lazy { StoreMineRepo() }

    /**
     * Shared by the own-store and other-store loaders: whichever call finishes last sets the shown
     * info.
     */
    private val _storeInfo = MutableLiveData<StoreInfoBean>()
    val storeInfo: LiveData<StoreInfoBean>
        get() = _storeInfo

    /**
     * One list serves both own-store and other-store notes, so a get call from either side
     * replaces what the other loaded.
     */
    private val _storeLiveNotes = MutableLiveData<MutableList<StoreLiveNotesBean>>()
    val storeLiveNotes: LiveData<MutableList<StoreLiveNotesBean>>
        get() = _storeLiveNotes

    private val _follow = MutableLiveData<ApiResponse<String>>()
    val follow: LiveData<ApiResponse<String>>
        get() = _follow

    fun getMineStoreInfo() {
        launch {
            _storeInfo.value = repo.getStoreInfo()
        }
    }

    fun getOtherStoreInfo(storeId: String? = null) {
        launch {
            _storeInfo.value = repo.getOtherStoreInfo(storeId)
        }
    }

    fun getOtherStoreLiveNotes(storeId: String? = null, time: String? = null) {
        launch {
            _storeLiveNotes.value = repo.getOtherStoreLiveNotes(storeId, time)
        }
    }

    fun loadOtherStoreLiveNotes(storeId: String? = null, time: String? = null) {
        launch {
            // Paging appends to the current list: with 10 notes held and 5 returned, the same list
            // ends with 15.
            val result = _storeLiveNotes.value
            // With nothing loaded yet, the fetched page becomes the list, or null if none came
            // back.
            if (result == null) {
                _storeLiveNotes.value = repo.loadOtherStoreLiveNotes(storeId, time)
            } else {
                val notes = repo.loadOtherStoreLiveNotes(storeId, time)
                notes?.let {
                    result.addAll(it)
                }
                // Reassigning the same list after mutating it in place makes LiveData notify
                // observers; this happens even when the repository returns null.
                _storeLiveNotes.value = result
            }

        }
    }

    fun getMineStoreLiveNotes(time: String? = null) {
        launch {
            _storeLiveNotes.value = repo.getMineStoreLiveNotes(time)
        }
    }

    fun loadMineStoreLiveNotes(time: String? = null) {
        launch {
            // Same append-and-reassign flow as the other-store paging above, but for the user's
            // own notes.
            val result = _storeLiveNotes.value
            if (result == null) {
                _storeLiveNotes.value = repo.loadMineStoreLiveNotes(time)
            } else {
                val notes = repo.loadMineStoreLiveNotes(time)
                notes?.let {
                    result.addAll(it)
                }
                _storeLiveNotes.value = result
            }

        }
    }

    fun followStore(dataId: String, dataType: Int, action: Int) {
        launch {
            // The whole response is posted so observers can inspect its outcome, not just the
            // payload.
            _follow.value = repo.followStore(dataId, dataType, action)
        }
    }
}
