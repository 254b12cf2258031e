package com.raldero.liveplayer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.pop.PopPrivacyAgreement
import com.raldero.liveplayer.ui.home.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: launches the launcher activity under Robolectric, as a first launch
 * does, against the backend replacement in stubs/server, and prints each screen that comes up with
 * the texts it shows: the privacy pop, then (after 我同意) the login screen, where it logs in with
 * the seller's phone and the code the server sent, then the home screen playing the seller's live. Not one of the tests (its name does not end in
 * Test); run it with -Dtest=StartApp.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        val first = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        show(first)
        first.window.decorView.find<PopPrivacyAgreement>()!!.findViewById<View>(R.id.tv_agree).performClick()

        val login = open(shadowOf(app).nextStartedActivity)
        show(login)
        // The seller is the first backend user whose type is SALE.
        val phone = backend.users.first { it["userProperty"].asString == "SALE" }["phone"].asString
        login.findViewById<EditText>(com.raldero.login.R.id.tv_user_name).setText(phone)
        login.findViewById<View>(com.raldero.login.R.id.tv_get_code).performClick()
        // The code exists only after the backend has answered the request.
        waitFor { backend.codes[phone] != null }
        login.findViewById<EditText>(com.raldero.login.R.id.tv_pass_word).setText(backend.codes[phone])
        // Without the agreement ticked, the login tap only shows a toast.
        login.findViewById<View>(com.raldero.login.R.id.tv_agreement).performClick()
        login.findViewById<View>(com.raldero.login.R.id.tv_login).performClick()
        // The login screen finishes once the session is stored and home is started.
        waitFor { login.isFinishing }
        println("Logged in as $phone: user type ${MMKVHelper.getUserType()}, user id ${MMKVHelper.getUserId()}, token ${MMKVHelper.queryUserToken()}")
        val home = open(shadowOf(app).nextStartedActivity)
        // The store name filling in marks that home has loaded a live.
        waitFor { home.findViewById<TextView>(R.id.tv_store_name).text.isNotEmpty() }
        show(home)
        (home as MainActivity).let { println("Playing: ${it.mLivePlayer?.playUrl ?: it.mVideoPlayer?.playUrl}") }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        // An empty field prints its hint; the brackets mark it as input.
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint }}]")
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
