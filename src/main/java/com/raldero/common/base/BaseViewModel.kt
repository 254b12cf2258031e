/*
 * BaseViewModel gives subclass view models a shared way to run work and turn any thrown error into
 * an ApiException, which is toasted and passed to a callback or to errorLiveData. getApiException
 * maps network, parsing, HTTP and cancellation failures to a message and code, and a 401 also logs
 * the user out. handleList sets footLiveDate when the loaded list size is not a multiple of the
 * page size.
 */
package com.raldero.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.raldero.common.http.ApiConstants
import com.raldero.common.http.ApiException
import com.raldero.common.tools.UserInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

open class BaseViewModel : ViewModel() {
    /**
     * Fed by handleError and by the suspend launch overload with the mapped exception.
     */
    val errorLiveData = MutableLiveData<ApiException>()

    /**
     * 不需要到需要"没有数据"和"没有更多"的页面的时候 直接给liveData的value赋值就可以
     */
    val footLiveDate = MutableLiveData<Any>()
    val emptyLiveDate = MutableLiveData<Any>()

    fun handleError(e: Throwable) {
        val apiException = getApiException(e)
        ToastUtils.showShort(apiException.errorMessage)
        // postValue lets handleError be called from any thread.
        errorLiveData.postValue(apiException)
    }


    protected fun <T> launch(
        block: (() -> T),
        error: ((ApiException) -> Unit)? = null
    ) {
        launch {
            runCatching {
                block()
            }.onFailure {
                it.printStackTrace()
                val apiException = getApiException(it)
                // The error callback and the toast run on Main, and this path does not set
                // errorLiveData.
                withContext(Dispatchers.Main) {
                    error?.invoke(apiException)
                    ToastUtils.showShort(apiException.errorMessage)
                }
            }
        }
    }

    protected fun <T> launch(
        block: suspend () -> T
    ) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                val apiException = getApiException(e)
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(apiException.errorMessage)
                    // A direct value assignment is valid here only because of the
                    // withContext(Main) switch.
                    errorLiveData.value = apiException
                }
            }
        }
    }


    /**
     * 捕获http请求错误，并封装成ApiException
     */
    private fun getApiException(e: Throwable): ApiException {
        return when (e) {
            is UnknownHostException -> ApiException("网络异常", -100)
            is JSONException -> {
                ApiException("数据异常", -100)
            }

            is SocketTimeoutException -> {
                ApiException("连接超时", -100)
            }

            is ConnectException -> {
                ApiException("连接错误", -100)
            }

            is HttpException -> {
                when (e.code()) {
                    401 -> {
                        // A 401 logs the user out first and is the only HTTP case that keeps its
                        // status as the code.
                        UserInfoManager.loginOut()
                        ApiException("token过期", e.code())
                    }

                    else -> ApiException("http code " + e.code(), -100)
                }
            }

            is ApiException -> {
                // An ApiException thrown by the block is passed through, so its own message and
                // code are kept.
                e
            }
            is CancellationException -> {
                // Cancellation gets code -10, separate from the -100 used for other failures.
                ApiException("", -10)
            }
            else -> ApiException(e.toString(), -100)
        }
    }

    /**
     * 处理 加载更多 没有更多
     * pageSize 是单页数量
     */
    protected fun <T> handleList(listLiveData: LiveData<List<T>>, pageSize: Int = ApiConstants.PAGE_SIZE) {
        val size = listLiveData.value?.size ?: 0
        // With pageSize 20, size 45 gives 45 % 20 = 5 and sets the footer, while sizes 40 and 0
        // leave it unset.
        if (size % pageSize != 0) {
            footLiveDate.value = 1
        }
    }

}
