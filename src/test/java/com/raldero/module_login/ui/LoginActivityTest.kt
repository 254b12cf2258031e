/*
 * Exercises login under Robolectric: each test drives LoginActivity or a Retrofit service from
 * ApiHelper, polls with waitFor until the asynchronous result appears, then checks what MMKVHelper
 * holds and which activity was started. The backend from AppTest hands out a verification code per
 * phone number and records every call with its headers. Tests read codes and headers from it. The
 * last two tests skip the UI to check the token header and the 401 redirect.
 */
package com.raldero.module_login.ui

import android.widget.EditText
import com.raldero.common.ApiHelper
import com.raldero.common.http.ApiResponse
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.AppTest
import com.raldero.liveplayer.ui.home.MainActivity
import com.raldero.login.R
import com.raldero.module_login.http.LoginApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.http.POST

class LoginActivityTest : AppTest() {

    /**
     * The phone used by every test; the first test expects the backend to answer it as user 1001
     * of type SALE.
     */
    private val seller = "13800000001"

    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun LoginActivity.click(id: Int) = findViewById<android.view.View>(id).performClick()

    @Test
    fun loginWithTheCodeFromTheServerStoresTheSessionAndOpensHome() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.tv_user_name, seller)
        login.click(R.id.tv_get_code)
        // The code exists only once the get-code request has finished, so the test waits before
        // reading it with !!.
        waitFor { backend.codes[seller] != null }
        login.type(R.id.tv_pass_word, backend.codes[seller]!!)
        login.click(R.id.tv_agreement)
        login.click(R.id.tv_login)
        // Finishing marks a successful login; waiting for it makes sure the session is stored
        // before the asserts read it.
        waitFor { login.isFinishing }

        assertTrue(MMKVHelper.queryUserToken().isNotEmpty())
        assertEquals("SALE", MMKVHelper.getUserType())
        assertEquals(seller, MMKVHelper.getUserPhone())
        assertEquals("1001", MMKVHelper.getUserId())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWrongCodeShowsTheServerMessageAndStoresNothing() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.tv_user_name, seller)
        login.type(R.id.tv_pass_word, "bad")
        login.click(R.id.tv_agreement)
        login.click(R.id.tv_login)
        waitFor { latestToast() == "验证码错误" }

        assertFalse(login.isFinishing)
        // With no session stored, the token reads as an empty string and the phone as null.
        assertEquals("", MMKVHelper.queryUserToken())
        assertNull(MMKVHelper.getUserPhone())
    }

    @Test
    fun requestsCarryTheStoredTokenAndATokenInTheResponseIsStored() = runBlocking {
        MMKVHelper.saveUserToken("old-token")
        val service = ApiHelper.getApiService(LoginApiService::class.java)
        service.getCode(seller)
        // The last recorded call is this getCode request.
        assertEquals("old-token", backend.calls.last().headers["token"])

        service.login(seller, backend.codes[seller]!!, "test", false)
        val stored = MMKVHelper.queryUserToken()
        assertTrue(stored != "old-token" && stored.isNotEmpty())
    }

    interface Home {
        @POST("/app/live/home")
        suspend fun home(): ApiResponse<Any>
    }

    @Test
    fun aBodyWithCode401RoutesToLogin() {
        MMKVHelper.saveUserToken("unknown-token")
        // The outcome of the call is ignored; only the activity it starts is checked.
        runCatching { runBlocking { ApiHelper.getApiService(Home::class.java).home() } }
        // peek leaves the intent in place, so nextStartedActivity can still read it below.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
