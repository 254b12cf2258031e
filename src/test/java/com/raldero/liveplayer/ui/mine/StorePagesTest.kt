/*
 * Tests the store-side pages: the store's own page opened from home, another store's page with its
 * follow button, a store's followers list and the list of models a store sells. The shared helpers
 * read list models from the BindingAdapter and open any activity class with a given intent. They
 * also run a search: open the search field, type a word and send the search editor action, which
 * the page handles as a new query.
 */
package com.raldero.liveplayer.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.AppTest
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.mine.FollowSellerBean
import com.raldero.liveplayer.bean.mine.SellingModelBean
import com.raldero.liveplayer.ui.follow.seller.FollowSellerActivity
import com.raldero.liveplayer.ui.home.MainActivity
import com.raldero.liveplayer.ui.home.main_param_shop_id
import com.raldero.liveplayer.ui.mine.store.StoreMineActivity
import com.raldero.liveplayer.ui.mine.store.store_mine_param
import com.raldero.liveplayer.ui.other.seller.OtherSellerActivity
import com.raldero.liveplayer.ui.other.seller.other_seller_info_param
import com.raldero.liveplayer.ui.sellingcarmodel.SellingCarModelActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** On a phone-sized screen, so that the lists below the profile get room. */
@Config(qualifiers = "w360dp-h780dp")
class StorePagesTest : AppTest() {

    /**
     * orEmpty treats an adapter with no models yet as an empty list, so size checks can be polled
     * before the first load arrives.
     */
    private fun models(list: RecyclerView) = (list.adapter as BindingAdapter).models.orEmpty()

    private fun text(page: Activity, id: Int) = page.findViewById<TextView>(id).text.toString()

    /**
     * The default intent targets the page itself; callers pass their own intent to add extras.
     */
    private fun <T : Activity> open(page: Class<T>, intent: Intent = Intent(app, page)): T =
        Robolectric.buildActivity(page, intent).setup().get()

    /**
     * The search icon is clicked first to open the field. onEditorAction then delivers
     * IME_ACTION_SEARCH to the field's editor listener, as pressing the keyboard's search key
     * would.
     */
    private fun search(page: Activity, word: String) {
        page.findViewById<View>(R.id.iv_search).performClick()
        page.findViewById<EditText>(R.id.et_search).apply { setText(word) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun mineOnHomeOpensTheOwnStorePageWithItsNotesPaged() {
        MMKVHelper.saveStoragePermission(1)
        signIn("13900000002")
        val home = open(MainActivity::class.java)
        // The store account's home plays on the VOD player, so readiness is judged by that player.
        waitFor { home.mVideoPlayer!!.isPlaying }
        home.findViewById<View>(R.id.mine).performClick()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == StoreMineActivity::class.java.name }

        val store = open(StoreMineActivity::class.java, intent)
        val list = store.findViewById<RecyclerView>(R.id.rv_live_list)
        // Both the profile name and a first page of 15 notes must be present before the other
        // checks run.
        waitFor { text(store, R.id.tv_name) == "西城奥迪展厅" && models(list).size == 15 }
        assertEquals("上海市徐汇区漕溪北路88号", text(store, R.id.tv_location))
        store.findViewById<PageRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        // One load more brings in the remaining 2 of the 17 notes.
        waitFor { models(list).size == 17 }
    }

    @Test
    fun anotherStoresPageCanBeFollowed() {
        signIn("13800000001")
        // The seller opens this page with a shop id, so it is another store's page and the follow
        // button is visible.
        val store = open(StoreMineActivity::class.java, Intent(app, StoreMineActivity::class.java).putExtra(store_mine_param, "3001"))
        waitFor { text(store, R.id.tv_name) == "城东宝马4S店" }
        val follow = store.findViewById<TextView>(R.id.tv_follow)
        assertEquals(View.VISIBLE, follow.visibility)
        follow.performClick()
        waitFor { follow.isSelected }
        assertEquals("已关注", follow.text.toString())
        assertEquals(setOf(3001), backend.follows["1001"])
    }

    @Test
    fun aStoresFollowersAreSearchedByNameAndOpenTheSellersPage() {
        signIn("13900000002")
        // The store id is passed under the plain key store_id.
        val fans = open(FollowSellerActivity::class.java, Intent(app, FollowSellerActivity::class.java).putExtra("store_id", "3002"))
        val list = fans.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { models(list).map { (it as FollowSellerBean).userName } == listOf("张伟", "王芳") }
        // Searching narrows the followers by name, and the second wait checks that only the match
        // remains.
        search(fans, "王")
        waitFor { models(list).map { (it as FollowSellerBean).userName } == listOf("王芳") }

        // Once a single child is laid out, child 0 is the match. Clicking it opens that follower's
        // seller page with their id.
        waitFor { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val opened = shadowOf(fans).nextStartedActivity
        assertEquals(OtherSellerActivity::class.java.name, opened.component!!.className)
        assertEquals("1002", opened.getStringExtra(other_seller_info_param))
    }

    @Test
    fun sellingModelsShowTheirPriceAreSearchedByBrandAndALiveOneOpensHome() {
        signIn("13800000001")
        val cars = open(SellingCarModelActivity::class.java, Intent(app, SellingCarModelActivity::class.java).putExtra("shopId", "3001"))
        val list = cars.findViewById<RecyclerView>(R.id.rv_list)
        // Both the models and their laid-out rows are awaited, because prices are read from the
        // row views.
        waitFor { models(list).size == 2 && list.childCount == 2 }
        // A price range shows as low-high and a single price shows alone, each after the currency
        // mark and a space.
        assertEquals("￥ 29.39-40.99万", list.getChildAt(0).findViewById<TextView>(R.id.tv_model_price).text.toString())
        assertEquals("￥ 61.5万", list.getChildAt(1).findViewById<TextView>(R.id.tv_model_price).text.toString())

        // A brand the store does not sell empties the list, and searching the store's own brand
        // brings both models back.
        search(cars, "奥迪")
        waitFor { models(list).isEmpty() }
        search(cars, "宝马")
        waitFor { models(list).size == 2 && list.childCount == 2 }
        // The check-live link on the first row opens home for this store's shop id, and the intent
        // is recorded on the application.
        list.getChildAt(0).findViewById<View>(R.id.ll_check_live).performClick()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals("3001", home.getStringExtra(main_param_shop_id))
        assertEquals(1, models(list).count { (it as SellingModelBean).liveStatus == 0 })
    }
}
