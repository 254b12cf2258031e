/*
 * Tests the seller-side pages: the seller's own page reached from home, its paged list of plans or
 * notes, and another seller's page. Lists are read from the BindingAdapter models through an
 * unchecked cast. Pages grow when autoLoadMore is called on the PageRefreshLayout. Screens that
 * get opened are checked through the intents Robolectric records.
 */
package com.raldero.liveplayer.ui.mine

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.AppTest
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.RecordStoresBean
import com.raldero.liveplayer.ui.home.MainActivity
import com.raldero.liveplayer.ui.home.main_param_shop_id
import com.raldero.liveplayer.ui.mine.player.PlayerMineActivity
import com.raldero.liveplayer.ui.other.seller.OtherSellerActivity
import com.raldero.liveplayer.ui.other.seller.other_seller_info_param
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** On a phone-sized screen, so that the lists below the profile get room. */
@Config(qualifiers = "w360dp-h780dp")
class SellerPagesTest : AppTest() {

    /**
     * The cast is unchecked, so a model of another type fails only when an element is read as
     * RecordStoresBean.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView) = (list.adapter as com.drake.brv.BindingAdapter).models as List<RecordStoresBean>

    private fun text(page: android.app.Activity, id: Int) = page.findViewById<TextView>(id).text.toString()

    /**
     * Saving a storage choice keeps the permission pop from covering the page.
     */
    private fun openMine(phone: String): PlayerMineActivity {
        MMKVHelper.saveStoragePermission(1)
        signIn(phone)
        return Robolectric.buildActivity(PlayerMineActivity::class.java).setup().get()
    }

    @Test
    fun mineOnHomeOpensTheSellersPageWithTheServersInfo() {
        MMKVHelper.saveStoragePermission(1)
        signIn("13800000001")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { home.mLivePlayer!!.isPlaying }
        home.findViewById<View>(R.id.mine).performClick()
        // Home may have started other activities first, so the recorded intents are drained until
        // the seller page's intent. That intent carries whatever extras home set.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == PlayerMineActivity::class.java.name }

        val mine = Robolectric.buildActivity(PlayerMineActivity::class.java, intent).setup().get()
        waitFor { text(mine, R.id.tv_name) == "张伟" }
        assertEquals("北京", text(mine, R.id.tv_location))
        assertEquals("36", text(mine, R.id.tv_lived_hours))
    }

    @Test
    fun plansComeFifteenAPageAndTheLiveNowCardOpensHomeWithThatStore() {
        val mine = openMine("13800000001")
        val list = mine.findViewById<RecyclerView>(R.id.rv_live_list)
        // A page holds 15 items and this account has 17 plans, so one load more adds the last 2.
        waitFor { rows(list).size == 15 }
        (list.parent as PageRefreshLayout).autoLoadMore()
        waitFor { rows(list).size == 17 }
        // liveStatus is compared as the string "3", not as a number.
        assertTrue(rows(list).all { it.liveStatus == "3" })

        // The list lays out children only after a pass, so the test waits for one before clicking
        // the first card. The click opens home with that plan's shop id.
        waitFor { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.card_live_now).performClick()
        val home = shadowOf(mine).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals("3001", home.getStringExtra(main_param_shop_id))
    }

    @Test
    fun withNoPlansThePageFallsOverToNotesAndAPickedDateNarrowsThem() {
        // This account has no plans, so the page shows notes with status "2" and makes the date
        // filter visible.
        val mine = openMine("13800000003")
        val list = mine.findViewById<RecyclerView>(R.id.rv_live_list)
        waitFor { rows(list).size == 15 && rows(list).all { it.liveStatus == "2" } }
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.ll_select_date).visibility)

        mine.findViewById<View>(R.id.ll_select_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2026, 10, 12)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        waitFor { rows(list).map { it.liveDate } == listOf("2026-11-12") }
    }

    @Test
    fun anotherSellersPageShowsTheirInfoAndLivesPaged() {
        signIn("13800000001")
        // The other seller's id travels as a string extra.
        val intent = Intent(app, OtherSellerActivity::class.java).putExtra(other_seller_info_param, "1002")
        val other = Robolectric.buildActivity(OtherSellerActivity::class.java, intent).setup().get()
        val list = other.findViewById<RecyclerView>(R.id.rv_lived_list)
        waitFor { text(other, R.id.tv_name) == "王芳" && rows(list).size == 15 }
        assertEquals("上海", text(other, R.id.tv_location))
        // Here the refresh layout is found by its id rather than as the list's parent.
        other.findViewById<PageRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        waitFor { rows(list).size == 17 }
    }
}
