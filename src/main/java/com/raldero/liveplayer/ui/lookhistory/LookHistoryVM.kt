/*
 * Holds watch history in LiveData: refreshHistory and queryByName replace the list, while
 * loadHistory appends the repository's next page to it.
 */
package com.raldero.liveplayer.ui.lookhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldero.common.base.BaseViewModel
import com.raldero.liveplayer.bean.home.HistoryBean

class LookHistoryVM : BaseViewModel() {

    private val repo by lazy { LookHistoryRepo() }

    private val _history: MutableLiveData<MutableList<HistoryBean>> = MutableLiveData()
    val history: LiveData<MutableList<HistoryBean>> get() = _history

    fun refreshHistory(name: String? = null) {
        launch {
            _history.value = repo.refresh(name)
        }
    }

    fun loadHistory(name: String? = null) {
        launch {
            // Appends only to a non-empty list already shown, so loading before a refresh or after
            // an empty result does nothing.
            _history.value?.apply {
                if (!this.isNullOrEmpty()) {
                    addAll(repo.load(name))
                    // Reassigning the same mutated list notifies observers.
                    _history.value = this
                }
            }
        }
    }

    fun queryByName(name: String) {
        launch {
            _history.value = repo.queryByName(name)
        }
    }

}
