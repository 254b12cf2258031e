/*
 * Drives the home screen's pop-ups and the push view under Robolectric. Most tests start from a
 * signed-in home whose live player is already playing. Each test clicks the activity's real views
 * and reaches a pop-up by searching the window's decor view. It then checks the players, the
 * stored preferences, the backend's recorded calls or the intents that were started. Tests that
 * are not about the storage pop save a storage choice first, because that pop shows only while the
 * choice is unset and would otherwise sit over the controls.
 */
package com.raldero.liveplayer.ui.home

import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.common.pop.PopPermissions
import com.raldero.common.view.ImageAndTextButton
import com.raldero.liveplayer.AppTest
import com.raldero.liveplayer.R
import com.raldero.liveplayer.pop.PopLiveSet
import com.raldero.liveplayer.pop.PopPushScreen
import com.raldero.liveplayer.pop.PopUpdate
import com.tencent.live2.impl.V2TXLivePusherImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomePopsTest : AppTest() {

    /**
     * Signs in as the seller account and waits until the live player is playing, so every caller
     * starts with a stream running. The player fields are nullable, hence the !! on each read.
     */
    private fun openHome(): MainActivity {
        signIn("13800000001")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { home.mLivePlayer!!.isPlaying }
        return home
    }

    /**
     * Clicks through the real view found by id, so the activity's own click listeners run.
     */
    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun theSettingsPopRotatesBothPlayersAndTogglesTheSound() {
        MMKVHelper.saveStoragePermission(1)
        val home = openHome()
        home.click(R.id.set)
        val pop = home.window.decorView.find<PopLiveSet>()!!
        // Each tap on rotate moves both players on by 90 degrees. Starting from 0, four taps give
        // 90, 180 and 270, then wrap back to 0.
        for (rotation in listOf(90, 180, 270, 0)) {
            pop.findViewById<View>(R.id.ll_rotate).performClick()
            assertEquals(rotation, home.mLivePlayer!!.renderRotation)
            assertEquals(rotation, home.mVideoPlayer!!.renderRotation)
        }
        // Sound starts muted, so the first tap unmutes: the live player leaves mute and the VOD
        // player gets volume 60. The second tap returns both to silent.
        pop.findViewById<View>(R.id.ll_sound).performClick()
        assertEquals(60, home.mVideoPlayer!!.volume)
        assertFalse(home.mLivePlayer!!.isMute)
        pop.findViewById<View>(R.id.ll_sound).performClick()
        assertEquals(0, home.mVideoPlayer!!.volume)
        assertTrue(home.mLivePlayer!!.isMute)
    }

    @Test
    fun castingHidesTheControlsATapShowsThemAndASecondPressEndsIt() {
        MMKVHelper.saveStoragePermission(1)
        val home = openHome()
        val controls = home.findViewById<View>(R.id.group)
        val button = home.findViewById<ImageAndTextButton>(R.id.push_screen)
        home.click(R.id.push_screen)
        // The toolbar button only opens the casting pop-up, and casting begins from the pop-up's
        // start button. After that the button shows the end label and the controls group turns
        // invisible.
        home.window.decorView.find<PopPushScreen>()!!.findViewById<View>(R.id.tv_start_push).performClick()
        assertEquals("结束投屏", button.text.toString())
        assertEquals(View.INVISIBLE, controls.visibility)

        // While casting, a tap on the layout shows the controls. They then hide again by
        // themselves, this time as GONE rather than INVISIBLE.
        home.click(R.id.cl_layout)
        assertEquals(View.VISIBLE, controls.visibility)
        waitFor { controls.visibility == View.GONE }

        // A second press of the same button ends casting with no pop-up. After that a tap still
        // shows the controls, which are checked right away without waiting for them to hide.
        home.click(R.id.push_screen)
        assertEquals("开始投屏", button.text.toString())
        home.click(R.id.cl_layout)
        assertEquals(View.VISIBLE, controls.visibility)
    }

    @Test
    fun onlyAVersionNewerThanTheInstalledOneOffersAnUpdateWhoseDownloadEndsInTheInstallIntent() {
        MMKVHelper.saveStoragePermission(1)
        // The offered version record has versioncode 101, the number the test sets the installed
        // versionCode against.
        val version = JsonObject().apply {
            addProperty("type", 2); addProperty("appCode", 310); addProperty("appVersion", "1.0.1")
            addProperty("versioncode", 101); addProperty("miniSupportVer", "1.0.0"); addProperty("miniVersionCode", 100)
            addProperty("link", "${backend.url}/download/liveplayer-1.0.1.apk")
        }
        backend.versions += version
        // Robolectric's package info for the app is mutable, so the installed versionCode can
        // differ between the two home launches.
        val installed = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // The finally removes the added version even when an assertion fails, so later tests see
        // the backend's usual list.
        try {
            // With 101 installed and 101 offered, no update pop may appear. The test waits for the
            // version request and lets pending work settle before it asserts the pop is absent.
            installed.versionCode = 101
            val current = openHome()
            waitFor { backend.calls.any { it.path == "/latestVersion" } }
            settle()
            assertNull(current.window.decorView.find<PopUpdate>())

            // With 100 installed, the offered 101 is newer, so the pop appears. Its download
            // button fetches the file, which is then opened through an ACTION_VIEW intent.
            installed.versionCode = 100
            val home = openHome()
            waitFor { home.window.decorView.find<PopUpdate>() != null }
            home.window.decorView.find<PopUpdate>()!!.findViewById<View>(R.id.tv_download).performClick()
            // Drains every recorded started intent, because other activities may have been started
            // before the install intent.
            waitFor { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW } }
            // The saved file in filesDir holds the body the backend served for the link.
            assertEquals("liveplayer 1.0.1 (101)", File(home.filesDir, "liveplayer.apk").readText())
        } finally {
            backend.versions -= version
        }
    }

    @Test
    fun theStoragePopShowsWhileItsChoiceIsUnsetAndKeepsTheChoice() {
        // No storage choice is saved in this test, so the permissions pop shows over home.
        val home = openHome()
        val pop = home.window.decorView.find<PopPermissions>()!!
        assertTrue(pop.isShow)
        // Cancelling stores choice 2. With a choice stored, a second home opens without the pop.
        pop.findViewById<View>(com.raldero.common.R.id.tv_cancel_permission).performClick()
        assertEquals(2, MMKVHelper.queryStoragePermission())

        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(next.window.decorView.find<PopPermissions>())
    }

    @Test
    fun livePushViewStartsPreviewAndMicrophoneOnThePusherAndStopsThemWhenItsHostIsDestroyed() {
        // A bare ComponentActivity hosts the view, so the push view is tested apart from home. The
        // view is registered as a lifecycle observer by hand.
        val host = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
        val view = LivePushView(host.get())
        host.get().lifecycle.addObserver(view)
        view.startPush()
        // The pusher is a private field, so it is read through reflection. The cast to the
        // implementation class exposes the preview, microphone and render view.
        val pusher = LivePushView::class.java.getDeclaredField("mLivePusher").apply { isAccessible = true }.get(view) as V2TXLivePusherImpl
        assertTrue(pusher.isPreviewStarted)
        assertTrue(pusher.isMicrophoneStarted)
        assertSame(view.find<TXCloudVideoView>(), pusher.renderView)
        // Destroying the host reaches the view through its lifecycle observer, which stops both
        // preview and microphone.
        host.destroy()
        assertFalse(pusher.isPreviewStarted || pusher.isMicrophoneStarted)
    }
}
