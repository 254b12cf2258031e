/*
 * Tests the nickname editor, opened with the current nickname as an extra. The clear icon follows
 * whether the field has text, and a save the backend refuses leaves the page open with the
 * server's message in a toast.
 */
package com.raldero.liveplayer.ui.profile

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.raldero.liveplayer.AppTest
import com.raldero.liveplayer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class EditNickNameActivityTest : AppTest() {

    private fun open(): EditNickNameActivity {
        signIn("13900000002")
        val intent = Intent(app, EditNickNameActivity::class.java).putExtra("nickName", "李娜")
        return Robolectric.buildActivity(EditNickNameActivity::class.java, intent).setup().get()
    }

    @Test
    fun theClearButtonEmptiesTheFieldAndHidesItself() {
        val page = open()
        val field = page.findViewById<EditText>(R.id.et_new_nick_name)
        val clear = page.findViewById<View>(R.id.iv_delete)
        // Any text makes the clear icon visible. Clearing hides it as INVISIBLE, so it keeps its
        // space in the layout.
        field.setText("新名字")
        assertEquals(View.VISIBLE, clear.visibility)
        clear.performClick()
        assertTrue(field.text.isEmpty())
        assertEquals(View.INVISIBLE, clear.visibility)
    }

    @Test
    fun aSaveTheServerRefusesShowsItsMessageAndStays() {
        val page = open()
        // Adding the update path to backend.failing makes the backend refuse that request. The
        // finally clears the set so other tests are unaffected.
        backend.failing += "/app/sale/user/update"
        try {
            page.findViewById<EditText>(R.id.et_new_nick_name).setText("新名字")
            page.findViewById<View>(com.raldero.common.R.id.tv_right_text).performClick()
            waitFor { latestToast() == "服务器繁忙" }
            assertFalse(page.isFinishing)
        } finally {
            backend.failing.clear()
        }
    }
}
