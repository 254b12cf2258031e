/*
 * Tests the first-launch privacy pop of FirstActivity. Back leaves the pop open. Declining
 * finishes the app without recording consent or starting analytics. Agreeing records consent,
 * starts analytics and opens login, and the next launch skips the pop. The agreement link opens
 * WebActivity on its page. Each test builds a fresh FirstActivity, and AppTest resets the
 * analytics init flag after each test.
 */
package com.raldero.liveplayer

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.raldero.common.activity.WebActivity
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.pop.PopPrivacyAgreement
import com.raldero.module_login.ui.LoginActivity
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FirstActivityTest : AppTest() {

    @Test
    fun firstLaunchShowsPrivacyPopThatBackDoesNotClose() {
        val activity = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        val pop = activity.window.decorView.find<PopPrivacyAgreement>()!!
        // Back goes through the dispatcher, as a real back press does, so the pop's own handling
        // of it is what is tested.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(pop.isShow)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun disagreeClosesTheApp() {
        val activity = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        activity.window.decorView.find<PopPrivacyAgreement>()!!.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(activity.isFinishing)
        // Declining records nothing, so isFirst still holds and the pop would show again.
        assertTrue(MMKVHelper.isFirst())
        assertFalse(UMConfigure.getInitStatus())
    }

    @Test
    fun agreeRecordsConsentStartsAnalyticsAndTheNextLaunchSkipsThePop() {
        val activity = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        val pop = activity.window.decorView.find<PopPrivacyAgreement>()!!
        pop.findViewById<View>(R.id.tv_agree).performClick()
        assertFalse(pop.isShow)
        assertTrue(activity.isFinishing)
        assertFalse(MMKVHelper.isFirst())
        assertTrue(UMConfigure.getInitStatus())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // A second launch after consent shows no pop and finishes at once.
        val next = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        assertNull(next.window.decorView.find<PopPrivacyAgreement>())
        assertTrue(next.isFinishing)
    }

    @Test
    fun agreementLinkOpensTheWebPageWithItsUrl() {
        val activity = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        val text = activity.window.decorView.find<PopPrivacyAgreement>()!!.findViewById<TextView>(R.id.tv_text)
        val spanned = text.text as Spanned
        // The span is found by the link's own text, so the test does not depend on where the link
        // sits in the paragraph.
        val start = spanned.indexOf("《示例网用户协议》")
        spanned.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(text)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals("https://mp.company.example/falv.html", intent.getStringExtra("web_url"))

        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val page = web.findViewById<android.webkit.WebView>(com.raldero.common.R.id.web)
        assertEquals("https://mp.company.example/falv.html", shadowOf(page).lastLoadedUrl)
        // The WebView must refuse mixed content.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.settings.mixedContentMode)
        web.findViewById<View>(com.raldero.common.R.id.iv_back).performClick()
        assertTrue(web.isFinishing)
    }
}
