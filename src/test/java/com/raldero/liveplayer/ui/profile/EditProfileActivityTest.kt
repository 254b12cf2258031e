/*
 * Tests the profile editor for the seller account against the backend's user record, which several
 * tests change. Before each test the record is deep-copied. After each test every key is removed
 * and the copy's entries are put back, so edits do not leak into other tests. Each test waits
 * until the nickname row shows the server's value. It then edits a row through a pop-up, a child
 * activity or a picked file, and checks both the row's right-hand text and the backend record.
 */
package com.raldero.liveplayer.ui.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.AppTest
import com.raldero.liveplayer.R
import com.raldero.liveplayer.pop.PopEditGender
import com.raldero.liveplayer.pop.PopEditIcon
import com.raldero.liveplayer.ui.city.CityListActivity
import com.raldero.module_login.ui.LoginActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** On a phone-sized screen, so that the city list gets room. */
@Config(qualifiers = "w360dp-h780dp")
class EditProfileActivityTest : AppTest() {

    /**
     * A getter, so each read finds the current record in the backend's user list.
     */
    private val user get() = backend.users.first { it["phone"].asString == "13800000001" }
    private lateinit var saved: com.google.gson.JsonObject

    @Before
    fun keepUser() {
        saved = user.deepCopy()
    }

    @After
    fun restoreUser() {
        val target = user
        // Keys are first collected into a list, so the object is not changed while its entries are
        // being iterated.
        target.entrySet().map { it.key }.forEach(target::remove)
        // Entries go back into the same object rather than a new one, so the backend's list keeps
        // pointing at the restored record.
        saved.entrySet().forEach { target.add(it.key, it.value) }
    }

    private fun open(): EditProfileActivity = controller().get()

    /**
     * Returns the controller so tests can pause and resume the page around a child activity.
     */
    private fun controller(): ActivityController<EditProfileActivity> {
        signIn("13800000001")
        val controller = Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        waitFor { right(controller.get(), R.id.edit_user_nick_name) == "张伟" }
        return controller
    }

    /**
     * Each profile row is an included layout, and its value sits in the common tv_right view.
     */
    private fun right(page: Activity, item: Int) = page.findViewById<View>(item).findViewById<TextView>(com.raldero.common.R.id.tv_right).text.toString()

    @Test
    fun theProfileShowsTheServersValues() {
        val page = open()
        assertEquals("13800000001", right(page, R.id.edit_user_phone))
        assertEquals("男", right(page, R.id.edit_user_gender))
        assertEquals("北京", right(page, R.id.edit_user_city))
    }

    @Test
    fun theGender女IsSavedAs2AndShown() {
        val page = open()
        page.findViewById<View>(R.id.edit_user_gender).performClick()
        // Picking the woman option saves sex on the backend as the string "2".
        page.window.decorView.find<PopEditGender>()!!.findViewById<View>(R.id.ll_woman).performClick()
        waitFor { right(page, R.id.edit_user_gender) == "女" }
        assertEquals("2", user["sex"].asString)
    }

    @Test
    fun aChosenCityIsSavedAndShown() {
        val controller = controller()
        val page = controller.get()
        page.findViewById<View>(R.id.edit_user_city).performClick()
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(CityListActivity::class.java.name, request.intent.component!!.className)

        // The page is paused before the picker is built and resumed after its result is delivered,
        // matching the real order. receiveResult hands the result over by hand, because nothing
        // links the two activities.
        controller.pause()
        val picker = Robolectric.buildActivity(CityListActivity::class.java, request.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rv_city_list)
        // The list shows two cities. The second is clicked, and that click finishes the picker
        // with a result.
        waitFor { list.childCount == 2 }
        list.getChildAt(1).findViewById<View>(R.id.tv_city_name).performClick()
        assertTrue(picker.isFinishing)
        shadowOf(page).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        controller.resume()

        // The view model holds cityId as a number while the backend record holds it as a string,
        // so both are checked.
        waitFor { ViewModelProvider(page)[EditProfileVM::class.java].userInfo.value?.cityId == 310100 }
        assertEquals("310100", user["cityId"].asString)
        assertEquals("上海", right(page, R.id.edit_user_city))
    }

    @Test
    fun aPictureFromTheGalleryIsUploadedAndShownAsTheAvatar() {
        val page = open()
        page.findViewById<View>(R.id.edit_user_icon).performClick()
        page.window.decorView.find<PopEditIcon>()!!.findViewById<View>(R.id.ll_gallery).performClick()
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)

        // Five known bytes let the uploaded avatar be compared byte for byte.
        val picture = File(app.filesDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor { backend.calls.any { it.path.startsWith("/avatar/1001/") } }
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), backend.avatars["1001"])
        // The avatar field must equal the backend URL plus the path of the last avatar upload
        // call.
        assertEquals(user["avatar"].asString, backend.url + backend.calls.last { it.path.startsWith("/avatar/") }.path)
    }

    @Test
    fun aNewNicknameIsSavedAndShownInTheNicknameRow() {
        val controller = controller()
        val page = controller.get()
        page.findViewById<View>(R.id.edit_user_nick_name).performClick()
        // The nickname row opens the editor with a plain startActivity, so the intent is taken
        // from the application's record.
        val intent = shadowOf(app).nextStartedActivity
        controller.pause()
        val edit = Robolectric.buildActivity(EditNickNameActivity::class.java, intent).setup().get()
        // The current nickname is shown as the field's hint, not as its text.
        assertEquals("张伟", edit.findViewById<EditText>(R.id.et_new_nick_name).hint.toString())
        edit.findViewById<EditText>(R.id.et_new_nick_name).setText("伟哥")
        edit.findViewById<View>(com.raldero.common.R.id.tv_right_text).performClick()
        waitFor { edit.isFinishing }

        controller.resume()
        waitFor { right(page, R.id.edit_user_nick_name) == "伟哥" }
        // The name row is unchanged, which shows the nickname edit touched only its own row.
        assertEquals("张伟", right(page, R.id.edit_user_name))
    }

    @Test
    fun cancellationReachesTheServerWithTheSessionThenEndsItAndOpensLogin() {
        val page = open()
        // The token is read before cancelling, because cancellation clears it.
        val token = MMKVHelper.queryUserToken()
        page.findViewById<View>(R.id.tv_cancel).performClick()
        waitFor { page.isFinishing }
        // The cancel request must carry the session token in a header named token.
        assertEquals(token, backend.calls.last { it.path == "/app/user/cancel" }.headers["token"])
        assertTrue("1001" in backend.cancelled)
        assertEquals("", MMKVHelper.queryUserToken())
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(LoginActivity::class.java.name in started)
    }
}
