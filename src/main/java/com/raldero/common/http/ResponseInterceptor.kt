/*
 * Reads each response body as JSON and opens the login route when the body code is 401. The
 * response is always returned untouched.
 */
package com.raldero.common.http

import com.raldero.common.ktx.navigation
import com.raldero.common.router.RouterPaths
import com.raldero.http.ResponseBodyInterceptor
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class ResponseInterceptor : ResponseBodyInterceptor() {

    override fun intercept(response: Response, url: String?, body: String?): Response {
        try {
            val jsonObject = JSONObject(body)
            if (jsonObject.optInt("code") != 0) {
                when (jsonObject.optInt("code")) {
                    401 -> {
                      navigation(RouterPaths.LOGIN)
                    }
                }
            }
        } catch (e: JSONException) {
            // A body that is not a JSON object is only logged, and the response still passes on.
            e.printStackTrace()
        }
        return response
    }

}
