/*
 * Tests the followed-store page and the watch-history page. followedStores signs in, gives the
 * user two followed stores on the backend replacement and waits for both rows. The store tests
 * then unfollow and refollow, check the 4S tag across recycled rows, search, delete search history
 * and follow the taps to home and the store page. The history test fills the local history
 * database through HistoryHelper and checks order, paging, search and reopening a visit on home.
 */
package com.raldero.liveplayer.ui.follow

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.AppTest
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.home.HistoryBean
import com.raldero.liveplayer.bean.home.HomeLiveBean
import com.raldero.liveplayer.bean.mine.FollowStoreBean
import com.raldero.liveplayer.db.helper.HistoryHelper
import com.raldero.liveplayer.tools.DataConvert
import com.raldero.liveplayer.ui.follow.store.FollowStoreActivity
import com.raldero.liveplayer.ui.home.MainActivity
import com.raldero.liveplayer.ui.home.main_param
import com.raldero.liveplayer.ui.home.main_param_shop_id
import com.raldero.liveplayer.ui.lookhistory.LookHistoryActivity
import com.raldero.liveplayer.ui.mine.store.StoreMineActivity
import com.raldero.liveplayer.ui.mine.store.store_mine_param
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** On a phone-sized screen, so that the lists get room. */
@Config(qualifiers = "w360dp-h780dp")
class FollowAndHistoryTest : AppTest() {

    /**
     * The models as the adapter holds them, or an empty list before the first reply.
     */
    private fun models(list: RecyclerView) = (list.adapter as BindingAdapter).models.orEmpty()

    private fun search(page: Activity, word: String) {
        // The search icon is tapped first to open the search field, and the search runs on the
        // keyboard's search action.
        page.findViewById<View>(R.id.iv_search).performClick()
        page.findViewById<EditText>(R.id.et_search).apply { setText(word) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun followedStores(): Pair<FollowStoreActivity, RecyclerView> {
        signIn("13800000001")
        // User 1001 follows stores 3001 and 3002. They are listed in that order, and the later
        // tests reach them by row.
        backend.follows["1001"] = mutableSetOf(3001, 3002)
        val page = Robolectric.buildActivity(FollowStoreActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_list)
        // The wait covers both models and both laid-out rows, since the tests reach rows by child
        // index.
        waitFor { models(list).size == 2 && list.childCount == 2 }
        return page to list
    }

    @Test
    fun followedStoresAreListedUnfollowedAndSearchedAndOnlyA4SStoreHasTheTag() {
        val (page, list) = followedStores()
        fun tag(row: Int) = list.getChildAt(row).findViewById<View>(R.id.iv_4s_tag).visibility
        fun toggle(row: Int, status: String) {
            list.getChildAt(row).findViewById<View>(R.id.tv_follow).performClick()
            // Waiting for the animation to end lets the row be redrawn before the next tap or
            // check.
            waitFor { (models(list)[row] as FollowStoreBean).followStatus == status && !list.isAnimating }
        }
        assertEquals(View.VISIBLE, tag(0))
        assertEquals(View.GONE, tag(1))
        // Each change redraws its row in a recycled view: the 展厅 row gets the one the 4S row had.
        toggle(0, "1")
        toggle(0, "0")
        // Traced: row 0 goes to "1" and back to "0", and row 1 goes to "1". The backend then keeps
        // only 3001 followed.
        toggle(1, "1")
        assertEquals(View.VISIBLE, tag(0))
        assertEquals(View.GONE, tag(1))
        assertEquals(setOf(3001), backend.follows["1001"])

        search(page, "宝马")
        waitFor { models(list).map { (it as FollowStoreBean).shopName } == listOf("城东宝马4S店") }
    }

    @Test
    fun deletingAShownSearchHistoryRowKeepsTheEntriesBeyondTheEightShown() {
        MMKVHelper.saveSearchHistory((1..11).map { "门店$it" })
        val (page, _) = followedStores()
        page.findViewById<View>(R.id.iv_search).performClick()
        val history = page.findViewById<RecyclerView>(R.id.rv_search_history)
        // Eight rows of the eleven entries are shown.
        waitFor { history.childCount == 8 }
        history.getChildAt(0).findViewById<View>(R.id.iv_del_history).performClick()
        // Only 门店1 is removed. 门店9 to 门店11, which were never shown, are kept.
        assertEquals((2..11).map { "门店$it" }, MMKVHelper.querySearchHistory())
    }

    @Test
    fun aLiveStoresCastingOpensHomeAndARowOpensTheStorePage() {
        val (page, list) = followedStores()
        list.getChildAt(0).findViewById<View>(R.id.tv_push_screen).performClick()
        // Casting from row 0 opens home with that store's id as a String.
        val home = shadowOf(page).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals("3001", home.getStringExtra(main_param_shop_id))

        list.getChildAt(1).performClick()
        val store = shadowOf(page).nextStartedActivity
        assertEquals(StoreMineActivity::class.java.name, store.component!!.className)
        assertEquals("3002", store.getStringExtra(store_mine_param))
    }

    /**
     * runBlocking is used because insertData suspends. Each visit is stored before the page opens.
     */
    private fun visit(id: Int, shop: String, savedAt: String) = runBlocking {
        HistoryHelper.insertData(DataConvert.HistoryEntityConvert(
            HomeLiveBean(id = id, shopId = id, shopName = shop, playUrl = listOf(HomeLiveBean.PlayUrl(1, "rtmp://live.example/app/$id")))
        ).apply { live.saveTime = savedAt })
    }

    @Test
    fun historyListsVisitsNewestFirstPagedSearchedAndReopensOnHome() {
        signIn("13800000001")
        // Every fifth visit is an 奥迪 store, and saveTime moves one day per visit, so visit 25 is
        // the newest.
        for (i in 1..25) visit(600 + i, if (i % 5 == 0) "奥迪$i" else "宝马$i", "2026-12-%02d 10:00:00".format(i))
        val page = Robolectric.buildActivity(LookHistoryActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { models(list).size == 20 }
        // The list is newest first, so row 0 is 奥迪25 and row 1 is 宝马24. The first page holds 20.
        assertEquals("宝马24", (models(list)[1] as HistoryBean).shopName)
        // The section tag is the date part of the newest visit's saveTime.
        assertEquals("2026-12-25", (models(list)[0] as HistoryBean).getSuspensionTag())
        page.findViewById<PageRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        // Loading more brings in the last five visits.
        waitFor { models(list).size == 25 }

        search(page, "奥迪")
        waitFor { models(list).map { (it as HistoryBean).shopName } == listOf("奥迪25", "奥迪20", "奥迪15", "奥迪10", "奥迪5") }
        waitFor { list.childCount == 5 }
        list.getChildAt(0).performClick()
        val home = shadowOf(page).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        val bean = home.getParcelableExtra<HomeLiveBean>(main_param)!!
        assertEquals(625, bean.id)
        // The bean handed to home carries the stored play url.
        assertEquals(listOf("rtmp://live.example/app/625"), bean.playUrl.map { it.url })

        page.findViewById<View>(R.id.tv_cancel_search).performClick()
        waitFor { models(list).size == 20 }
        // Cancelling the search restores the first page only, 20 rows in the same order.
        assertEquals("宝马24", (models(list)[1] as HistoryBean).shopName)
    }
}
