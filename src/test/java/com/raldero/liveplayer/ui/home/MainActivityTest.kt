/*
 * Covers how home picks a live, sends its play URLs to the live or the VOD player, follows the
 * backend's polling, and reacts to player events and an expired session. Each test signs in as the
 * seller or the store account and opens home, optionally with a shop id or a parcelled bean. It
 * then waits on the backend's recorded calls, its stream map or the stored history. Player events
 * are injected by reading each player's private listener field and calling it directly. withLive
 * changes one live record on the backend for the length of a block and then puts the old value
 * back.
 */
package com.raldero.liveplayer.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.AppTest
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.home.HomeLiveBean
import com.raldero.liveplayer.db.helper.HistoryHelper
import com.raldero.liveplayer.ui.mine.player.PlayerMineActivity
import com.raldero.module_login.ui.LoginActivity
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.TXVodPlayer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {

    /**
     * The two accounts lead home down different paths. The seller's first live shows in the first
     * layout on the live player, and the store user's in the second layout on the VOD player.
     */
    private val seller = "13800000001"
    private val storeUser = "13900000002"

    private fun open(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads the private listener field that home set on a player. It throws if the player class
     * has no field of that name.
     */
    private fun listener(player: Any) = player.javaClass.getDeclaredField("listener").apply { isAccessible = true }.get(player)

    /**
     * Calls the listener the way the SDK would, with an empty bundle, so home's event handling
     * runs without a real stream.
     */
    private fun TXLivePlayer.report(event: Int) = (listener(this) as ITXLivePlayListener).onPlayEvent(event, Bundle())

    private fun TXVodPlayer.report(event: Int) = (listener(this) as ITXVodPlayListener).onPlayEvent(this, event, Bundle())

    /** Runs [block] while the live of [shopId] has [field] set to [json], as the server sends it. */
    private fun withLive(shopId: Int, field: String, json: String, block: () -> Unit) {
        // first throws if no live has this shop id. remove returns the old element, and the
        // finally restores it even when block throws, so later tests see the original record.
        val live = backend.lives.first { it["shopId"].asInt == shopId }
        val kept = live.remove(field)
        live.add(field, JsonParser.parseString(json))
        try { block() } finally { live.add(field, kept) }
    }

    @Test
    fun homeLiveShowsInLiveType1PlaysItsFirstUrlAndIsSavedToHistory() {
        signIn(seller)
        val home = open()
        // Home plays the live's first URL, the rtmp one, while the flv URL stays second in the
        // saved list.
        waitFor { home.mLivePlayer!!.playUrl == "rtmp://live.example/app/bmw3" }

        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.live_type_1).visibility)
        assertEquals("城东宝马4S店", home.text(R.id.tv_store_name))
        assertEquals("12 人关注", home.text(R.id.tv_follow_num))
        // History is written asynchronously, so the test waits for it before reading the single
        // visit.
        waitFor { runBlocking { HistoryHelper.queryAll() }.isNotEmpty() }
        val visit = runBlocking { HistoryHelper.queryAll() }.single()
        assertEquals("城东宝马4S店", visit.live.shopName)
        assertEquals(listOf("rtmp://live.example/app/bmw3", "https://live.example/app/bmw3.flv"), visit.playUrl.map { it.url })
        // The backend records heartbeats as an id and flag pair. The test waits for one from this
        // user with the flag set to true.
        waitFor { backend.heartbeats.contains("1001" to true) }
    }

    @Test
    fun aLiveOfModel1ShowsInLiveType2AndANonLiveUrlPlaysOnTheVodPlayer() {
        signIn(storeUser)
        val home = open()
        // This live's URL is a plain file, so it plays on the VOD player while the live player
        // stays idle.
        waitFor { home.mVideoPlayer!!.playUrl == "https://live.example/app/audi-a4l.mp4" }

        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.live_type_2).visibility)
        assertEquals("奥迪A4L限时优惠", home.text(R.id.tv_title))
        assertEquals("8000元", home.text(R.id.tv_activity_value_1))
        assertFalse(home.mLivePlayer!!.isPlaying)
    }

    @Test
    fun aShopIdOpensThatShopsLiveAndALiveThatIsNotOnPlaysNothing() {
        signIn(seller)
        // The shop id extra picks that shop's live instead of the account's default. This live is
        // not on, so a toast appears and neither player starts.
        val home = open(Intent(app, MainActivity::class.java).putExtra(main_param_shop_id, "3003"))
        waitFor { home.text(R.id.tv_store_name) == "南站大众二手车" }

        assertTrue("当前暂无信号流" in toasts())
        assertFalse(home.mLivePlayer!!.isPlaying)
        assertFalse(home.mVideoPlayer!!.isPlaying)
    }

    @Test
    fun aNewHeadUrlFromThePollSwitchesTheStreamAndTheSameOneDoesNot() {
        signIn(seller)
        val home = open()
        // backend.streams maps the user id to the shop whose stream the poll reports. 3001 is the
        // shop already playing, so the polls bring the same head URL.
        waitFor { home.mLivePlayer!!.playUrl == "rtmp://live.example/app/bmw3" && backend.streams["1001"] == 3001 }
        val polls = backend.calls.count { it.path == "/api/live/list" }
        // Waiting for at least three more list calls proves that several polls returned without
        // the URL changing.
        waitFor { backend.calls.count { it.path == "/api/live/list" } > polls + 2 }
        assertEquals("rtmp://live.example/app/bmw3", home.mLivePlayer!!.playUrl)

        // Pointing the stream at shop 3002 changes the head URL. Home switches to that live, which
        // plays on the VOD player, and the live player stops.
        backend.streams["1001"] = 3002
        waitFor { home.mVideoPlayer!!.playUrl == "https://live.example/app/audi-a4l.mp4" }
        assertFalse(home.mLivePlayer!!.isPlaying)
    }

    @Test
    fun aFailedStreamFallsBackToTheNextUrlAndThePollDoesNotSwitchBack() {
        signIn(seller)
        val home = open()
        waitFor { home.mLivePlayer!!.playUrl == "rtmp://live.example/app/bmw3" && backend.streams["1001"] == 3001 }
        // Event -2301 is fed to the live player's listener. Home moves on to the next URL of the
        // same live and shows the failure view.
        home.mLivePlayer!!.report(-2301)
        assertEquals("https://live.example/app/bmw3.flv", home.mLivePlayer!!.playUrl)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_live_fail).visibility)

        val polls = backend.calls.count { it.path == "/api/live/list" }
        // Later polls still report the rtmp URL, but home keeps the fallback rather than switching
        // back.
        waitFor { backend.calls.count { it.path == "/api/live/list" } > polls + 2 }
        assertEquals("https://live.example/app/bmw3.flv", home.mLivePlayer!!.playUrl)
    }

    @Test
    fun aLiveWithoutUsableUrlsOpensAndAJumpedStreamThatEndsPlaysAgain() = withLive(3001, "playUrl", """[{"type":1,"url":""}]""") {
        signIn(seller)
        val home = open()
        waitFor { backend.calls.any { it.path == "/api/sale/addLiveStream" } && runBlocking { HistoryHelper.queryAll() }.isNotEmpty() }
        assertEquals("城东宝马4S店", home.text(R.id.tv_store_name))
        backend.streams["1001"] = 3002
        waitFor { home.mVideoPlayer!!.playUrl == "https://live.example/app/audi-a4l.mp4" }
        backend.streams.remove("1001")

        // Event 2006 is reported twice to the VOD player. Home plays the same URL again each time,
        // so the URL is unchanged after both.
        repeat(2) { home.mVideoPlayer!!.report(2006) }
        assertEquals("https://live.example/app/audi-a4l.mp4", home.mVideoPlayer!!.playUrl)
    }

    @Test
    fun aLiveWithFewerPoliciesHidesTheRowsOfThePreviousOne() {
        signIn(storeUser)
        // The controller is kept so that newIntent reaches the same activity instance.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        waitFor { home.text(R.id.tv_activity_value_2) == "两年0息" }
        // Shop 3002's live normally has two policies. With only one, the second row must be hidden
        // rather than keep the previous text.
        withLive(3002, "discountPolicy", """[{"name":"置换补贴","value":"8000元"}]""") {
            controller.newIntent(Intent(app, MainActivity::class.java).putExtra(main_param_shop_id, "3002"))
            waitFor { home.findViewById<View>(R.id.tv_activity_value_2).visibility == View.GONE }
        }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tv_activity_value_1).visibility)
    }

    @Test
    fun aLiveBeanWithANullFieldComesThroughItsParcelledIntent() {
        signIn(seller)
        // deptProperty is null in the JSON, so the bean carries a null field into parcelling.
        val bean = Gson().fromJson("""{"shopName":"城东宝马4S店","deptProperty":null,"playUrl":[{"type":1,"url":"rtmp://live.example/app/bmw3"}]}""", HomeLiveBean::class.java)
        // Writing the intent to a Parcel and reading it back puts the bean through its Parcelable
        // write and read, instead of handing over the same object.
        val parcel = Parcel.obtain()
        Intent(app, MainActivity::class.java).putExtra(main_param, bean).writeToParcel(parcel, 0)
        // setDataPosition(0) rewinds the parcel. Without it, reading would start after the written
        // data.
        parcel.setDataPosition(0)
        val home = open(Intent.CREATOR.createFromParcel(parcel))
        waitFor { home.mLivePlayer!!.playUrl == "rtmp://live.example/app/bmw3" }
        assertEquals("城东宝马4S店", home.text(R.id.tv_store_name))
    }

    @Test
    fun backOnHomeFromTheSellersPageTheSameLivePlaysAgain() {
        MMKVHelper.saveStoragePermission(1)
        signIn(seller)
        // Both activities are stepped in the order Android uses when one starts over another: home
        // pauses, the seller page resumes, then home stops.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        waitFor { home.mLivePlayer!!.playUrl == "rtmp://live.example/app/bmw3" }
        home.findViewById<View>(R.id.mine).performClick()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == PlayerMineActivity::class.java.name }
        val mine = Robolectric.buildActivity(PlayerMineActivity::class.java, intent).create().start()
        controller.pause()
        mine.resume()
        controller.stop()
        assertFalse(home.mLivePlayer!!.isPlaying)

        // Back finishes the seller page. Home then restarts and resumes before the seller page
        // stops and is destroyed, which matches the real return order.
        mine.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(mine.get().isFinishing)
        mine.pause()
        controller.restart().resume()
        mine.stop().destroy()
        // After the return, home plays the same rtmp URL again and the VOD player stays idle.
        assertEquals("rtmp://live.example/app/bmw3", home.mLivePlayer!!.playUrl)
        assertFalse(home.mVideoPlayer!!.isPlaying)
    }

    @Test
    fun theFollowButtonFollowsTheStoreOnTheServer() {
        signIn(seller)
        val home = open()
        waitFor { home.text(R.id.tv_store_name).isNotEmpty() }
        val follow = home.findViewById<TextView>(R.id.tv_follow)
        assertFalse(follow.isSelected)

        // The follow completes asynchronously, so the test waits for the button to become selected
        // before it reads the backend's follow set for this user.
        follow.performClick()
        waitFor { follow.isSelected }
        assertEquals(setOf(3001), backend.follows["1001"])
        assertEquals("已关注", follow.text.toString())
    }

    @Test
    fun anExpiredSessionOpensLoginAndClosesHome() {
        // An expired token is saved and no sign-in is done. Home must end the session: it
        // finishes, starts login and leaves the stored token empty.
        MMKVHelper.saveUserToken("expired")
        val home = open()
        waitFor { home.isFinishing }
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(LoginActivity::class.java.name in started)
        // ifEmpty turns an empty token into null, so assertNull checks that the token was cleared.
        assertNull(MMKVHelper.queryUserToken().ifEmpty { null })
    }
}
