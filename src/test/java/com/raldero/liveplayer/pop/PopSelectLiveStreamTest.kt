/*
 * Tests the live picker opened from home. It covers the brand, city and store-type filters, the
 * brand and city pops after home is recreated, search and its history, the empty state and
 * choosing a live. Each test signs in, opens MainActivity, waits for its live to play, opens the
 * picker and waits for all three shops. It then drives the picker and waits on the adapter's
 * models, since every list comes back from the backend replacement asynchronously.
 */
package com.raldero.liveplayer.pop

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.AppTest
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.home.HomeLiveBean
import com.raldero.liveplayer.bean.home.PopBrandBean
import com.raldero.liveplayer.bean.home.PopCityBean
import com.raldero.liveplayer.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

class PopSelectLiveStreamTest : AppTest() {

    private lateinit var home: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    private fun openPicker(): PopSelectLiveStream {
        MMKVHelper.saveStoragePermission(1)
        signIn("13800000001")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return showPicker()
    }

    private fun showPicker(): PopSelectLiveStream {
        home = controller.get()
        // Home is driven only after its live player is playing.
        waitFor { home.mLivePlayer!!.isPlaying }
        home.findViewById<View>(R.id.change_stream).performClick()
        val picker = home.window.decorView.find<PopSelectLiveStream>()!!
        // Three shops is the unfiltered list that each filter step is compared against.
        waitFor { shops(picker).size == 3 }
        return picker
    }

    private fun list(picker: PopSelectLiveStream) = picker.findViewById<RecyclerView>(R.id.rv_live_list)

    @Suppress("UNCHECKED_CAST")
    private fun shops(picker: PopSelectLiveStream) =
        ((list(picker).adapter as? com.drake.brv.BindingAdapter)?.models as List<HomeLiveBean>?).orEmpty().map { it.shopName }

    private fun search(picker: PopSelectLiveStream, word: String) {
        val field = picker.findViewById<EditText>(R.id.et_search)
        field.setText(word)
        // The search runs on the keyboard's search action, not on each typed character.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun theBrandCityAndStoreTypeFiltersEachNarrowTheList() {
        val picker = openPicker()
        // Filters are set on the picker directly and applied with getSelectResult, skipping the
        // brand and city pops.
        picker.mModel = PopBrandBean.Bran(brandId = 12, brandName = "奥迪")
        picker.getSelectResult()
        waitFor { shops(picker) == listOf("西城奥迪展厅") }

        // Clearing the brand first leaves the city as the only filter.
        picker.mModel = null
        picker.mCity = PopCityBean.Bran(cityId = 110100, cityName = "北京")
        picker.getSelectResult()
        waitFor { shops(picker) == listOf("城东宝马4S店", "南站大众二手车") }

        picker.findViewById<View>(R.id.ll_store).performClick()
        val storeTypes = home.window.decorView.find<PopSelectStore>()!!
        waitFor { storeTypes.findViewById<RecyclerView>(R.id.rv_list).childCount == 3 }
        val usedCars = storeTypes.findViewById<RecyclerView>(R.id.rv_list).getChildAt(2)
        assertEquals("二手车", usedCars.findViewById<TextView>(R.id.tv_store_name).text.toString())
        // Counting list requests before the tap shows that choosing a store type makes exactly one
        // more.
        val lists = backend.calls.count { it.path == "/app/live/list" }
        usedCars.findViewById<View>(R.id.tv_store_name).performClick()
        waitFor { shops(picker) == listOf("南站大众二手车") }
        assertEquals(lists + 1, backend.calls.count { it.path == "/app/live/list" })

        picker.findViewById<View>(R.id.ll_store).performClick()
        // Resetting the store type drops only that filter, so the city filter still gives two
        // shops.
        home.window.decorView.find<PopSelectStore>()!!.findViewById<View>(R.id.ll_rest_chose).performClick()
        waitFor { shops(picker) == listOf("城东宝马4S店", "南站大众二手车") }
        // A city with no id, 全国, lifts the city filter, and all three shops return.
        picker.mCity = PopCityBean.Bran(cityName = "全国")
        picker.getSelectResult()
        waitFor { shops(picker).size == 3 }
    }

    @Test
    fun theBrandAndCityPopsListEachEntryOnceWhenHomeIsRecreated() {
        // Opens a pop and waits until its list request count reaches requests and rows are in.
        // settle then lets any later reply arrive before the rows are counted.
        fun rows(picker: PopSelectLiveStream, opener: Int, pop: Class<out View>, path: String, requests: Int): Int {
            picker.findViewById<View>(opener).performClick()
            val list = home.window.decorView.find(pop)!!.findViewById<RecyclerView>(R.id.rv_list)
            waitFor { backend.calls.count { it.path == path } == requests && list.adapter!!.itemCount > 0 }
            settle()
            return list.adapter!!.itemCount
        }
        val first = openPicker()
        assertEquals(3, rows(first, R.id.ll_model, PopSelectModel::class.java, "/app/live/carList", 1))
        assertEquals(2, rows(first, R.id.ll_city, PopSelectCity::class.java, "/app/live/cityList", 1))

        // After recreate, each pop loads again and the request count goes to 2. The rows must
        // still be 3 and 2, not added onto the earlier ones.
        controller.recreate()
        val again = showPicker()
        assertEquals(3, rows(again, R.id.ll_model, PopSelectModel::class.java, "/app/live/carList", 2))
        assertEquals(2, rows(again, R.id.ll_city, PopSelectCity::class.java, "/app/live/cityList", 2))
    }

    @Test
    fun aSearchListsTheMatchesAndKeepsTheWordFirstInTheHistory() {
        // 30 words fill the history. In the expected trace, 奥迪 goes first and the oldest drops
        // out, then 门店7 moves first, then 奥迪 moves back to first. That leaves 奥迪, 门店7, 门店1 at the
        // front, a size of 30 and no duplicate.
        MMKVHelper.saveSearchHistory((1..30).map { "门店$it" })
        val picker = openPicker()
        search(picker, "奥迪")
        waitFor { shops(picker) == listOf("西城奥迪展厅") }
        // These two searches are not awaited, since only the stored history is checked.
        search(picker, "门店7")
        search(picker, "奥迪")

        val history = MMKVHelper.querySearchHistory()
        assertEquals(listOf("奥迪", "门店7", "门店1"), history.take(3))
        assertEquals(30, history.size)
        assertEquals(1, history.count { it == "奥迪" })
    }

    @Test
    fun noMatchShowsTheEmptyState() {
        val picker = openPicker()
        search(picker, "没有这家店")
        waitFor { shops(picker).isEmpty() }
        val empty = picker.findViewById<TextView>(R.id.tv_empty)
        assertEquals("无搜索结果", empty.text.toString())
        assertTrue(empty.isShown)
    }

    @Test
    fun aTappedLiveIsHighlightedClosesThePickerAndPlaysOnHome() {
        val picker = openPicker()
        // The row index comes from the shop's place in the models, which relies on all three rows
        // being laid out.
        val row = list(picker).getChildAt(shops(picker).indexOf("西城奥迪展厅"))
        row.findViewById<View>(R.id.card_layout).performClick()

        assertFalse(picker.isShow)
        waitFor { home.mVideoPlayer!!.playUrl == "https://live.example/app/audi-a4l.mp4" }
        @Suppress("UNCHECKED_CAST")
        val models = (list(picker).adapter as com.drake.brv.BindingAdapter).models as List<HomeLiveBean>
        // Exactly one live is marked selected, and it is the one tapped.
        assertEquals(listOf("西城奥迪展厅"), models.filter { it.isSelect }.map { it.shopName })
    }
}
