/*
 * Shows a right-side drawer that lists live streams from the activity-scoped MainVM and lets the
 * user pick one. Three nested drawers (model, city, store) each report a choice through a
 * callback; the choice is stored and sent with the others through getSelectResult to request a
 * filtered list. The search box requests a list by search word instead and saves the word to a
 * history kept through MMKVHelper. Every list the view model emits is observed, has the remembered
 * selection marked again, and is diffed into the RecyclerView. Tapping a card records it, calls
 * mListener and closes the drawer.
 */
package com.raldero.liveplayer.pop

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldero.common.ktx.getActivityViewModel
import com.raldero.common.ktx.loadUrl
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.home.HomeLiveBean
import com.raldero.liveplayer.bean.home.PopBrandBean
import com.raldero.liveplayer.bean.home.PopCityBean
import com.raldero.liveplayer.bean.home.PopStoreBean
import com.raldero.liveplayer.databinding.ItemLiveListBinding
import com.raldero.liveplayer.databinding.PopSelectStreamBinding
import com.raldero.liveplayer.ui.home.MainVM
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.raldero.liveplayer.SEARCH_RESULT_EMPTY

class PopSelectLiveStream(private val mContext: AppCompatActivity) : DrawerPopupView(mContext) {

    /**
     * Null until onCreate binds the inflated layout, so every later access goes through a safe
     * call.
     */
    private var mBinding: PopSelectStreamBinding? = null

    /**
     * Built lazily and then reused, so the click listeners registered in onCreate stay attached to
     * the same sub-drawer instances.
     */
    private val mModePop by lazy { PopSelectModel(mContext) }
    private val mCityPop by lazy { PopSelectCity(mContext) }
    private val mStorePop by lazy { PopSelectStore(mContext) }
    /**
     * The three filter fields keep the last choice from each sub-drawer, and getSelectResult sends
     * all of them together, so picking a city keeps an earlier model or store filter.
     */
    internal var mModel: PopBrandBean.Bran? = null
    internal var mCity: PopCityBean.Bran? = null
    private var mStore: PopStoreBean? = null
    var liveVM: MainVM? = null
    /**
     * Only the initial models for the adapter; later lists arrive through setDifferModels in
     * observer.
     */
    private val mList by lazy {
        mutableListOf<HomeLiveBean>()
    }
    /**
     * The selection is matched by id rather than by object, so it still applies after a reload
     * brings fresh HomeLiveBean instances.
     */
    internal var mSelectBean: HomeLiveBean? = null

    /**
     * The default does nothing, so a tap before setLiveClickListener still marks the card and
     * closes the drawer.
     */
    internal var mListener: (HomeLiveBean) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        mBinding = PopSelectStreamBinding.bind(popupImplView)
        liveVM = mContext.getActivityViewModel(MainVM::class.java)
        mBinding?.run {
            llCity.isSelected = true
            rvLiveList.linear().setup {
                onBind {
                    val itemBinding = ItemLiveListBinding.bind(itemView)
                    val model = getModel<HomeLiveBean>()
                    itemBinding.run {
                        tvStoreName.text = model.shopName
                        // A liveStatus of 0 is shown as live, with the series name, the living
                        // drawable loaded through Coil and the push-screen button; any other value
                        // shows the not-live label.
                        if (model.liveStatus == 0) {
                            llLiving.setText(model.seriesName)
                            val imageView = llLiving.imageView
                            Coil.imageLoader(imageView.context).enqueue(
                                ImageRequest.Builder(imageView.context).data(R.drawable.living)
                                    .target(imageView).build()
                            )
                            llLiving.visibility = View.VISIBLE
                            tvPushScreen.visibility = View.VISIBLE
                            tvNotLive.visibility = View.GONE
                        } else {
                            llLiving.visibility = View.GONE
                            tvPushScreen.visibility = View.GONE
                            tvNotLive.visibility = View.VISIBLE
                        }
                        // The highlight follows isSelect, which both the click handler and
                        // observer set.
                        if (model.isSelect) {
                            cardLayout.setCardBackgroundColor(resources.getColor(R.color.color_FFC714))
                        } else {
                            cardLayout.setCardBackgroundColor(resources.getColor(R.color.white))
                        }
                        ivBrandLogo.loadUrl(model.coverImage)
                        tvCityName.text = model.cityName
                        if (model.deptProperty == "1") {
                            iv4sTag.visibility = View.VISIBLE
                        } else {
                            iv4sTag.visibility = View.GONE
                        }
                    }
                }

                R.layout.item_live_list.run {
                    addType<HomeLiveBean>(this)
                }

                // Walks every model, sets the tapped id as selected and clears any other selected
                // row, notifying only rows that changed. For example, tapping row 3 while row 1 is
                // selected refreshes rows 1 and 3 only.
                onClick(R.id.card_layout) {
                    val model = getModel<HomeLiveBean>()
                    if (models != null) {
                        models?.forEachIndexed { index, it ->
                            (it as? HomeLiveBean)?.let {
                                if (it.id == model.id) {
                                    it.isSelect = true
                                    rvLiveList.adapter?.notifyItemChanged(index)
                                } else if (it.isSelect) {
                                    it.isSelect = false
                                    rvLiveList.adapter?.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                    mSelectBean = model
                    mListener(model)
                    dismiss()
                }
            }.models = mList

            // Each tab moves the highlight to itself and opens its sub-drawer from the right
            // without a status bar.
            llModel.setOnClickListener {
                llModel.isSelected = true
                llCity.isSelected = false
                llStore.isSelected = false
                XPopup.Builder(mContext).popupPosition(PopupPosition.Right).hasStatusBar(false)
                    .asCustom(mModePop)
                    .show()
            }
            llCity.setOnClickListener {
                llModel.isSelected = false
                llCity.isSelected = true
                llStore.isSelected = false
                XPopup.Builder(mContext).popupPosition(PopupPosition.Right).hasStatusBar(false)
                    .asCustom(mCityPop).show()
            }

            llStore.setOnClickListener {
                llModel.isSelected = false
                llCity.isSelected = false
                llStore.isSelected = true
                XPopup.Builder(mContext).popupPosition(PopupPosition.Right).hasStatusBar(false)
                    .asCustom(mStorePop).show()
            }

            // The city may arrive as null; the label then becomes empty and mCity null, which
            // drops the city filter.
            mCityPop.setCityClickListener {
                ToastUtils.showShort(it?.cityName)
                llCity.text = it?.cityName ?: ""
                mCity = it
                getSelectResult()
            }

            mModePop.setModelClickListener {
                ToastUtils.showShort(it.brandName)
                llModel.text = it.brandName
                mModel = it
                getSelectResult()
            }
            // A null dictLabel puts back the default store label text.
            mStorePop.setStoreClickListener {
                mStore = it
                ToastUtils.showShort(it.dictLabel)
                if (it.dictLabel != null) {
                    llStore.text = it.dictLabel
                } else {
                    llStore.text = "按门店"
                }
                getSelectResult()
            }

            // Returning false lets the EditText still handle the touch, so it gains focus and
            // shows its cursor while the history page opens.
            etSearch.setOnTouchListener { l, event ->
                searchPage.visibility = View.VISIBLE
                ivClose.visibility = View.GONE
                tvCancelSearch.visibility = View.VISIBLE
                searchPage.updateHistory()
                return@setOnTouchListener false
            }

            // Reloads with liveList() and no arguments, so the model, city and store choices are
            // not sent here.
            tvCancelSearch.setOnClickListener {
                etSearch.setText("")
                cancelSearch()
                liveVM?.liveList()
            }

            // Only the search key is handled and consumed; other actions return false and get
            // default handling.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val inputMethodManager = context
                        .getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (inputMethodManager.isActive) {
                        inputMethodManager.hideSoftInputFromWindow(
                            v.applicationWindowToken, 0
                        )
                    }
                    etSearch.clearFocus()
                    // Sends only the search word, without the stored filters.
                    liveVM?.liveList(searchWord = etSearch.text.toString())
                    addHistoryList()
                    searchPage.visibility = View.GONE
                    searchPage.updateHistory()
                    return@setOnEditorActionListener true
                }
                false
            }

            // Picking a history entry fills the box, puts the cursor at the end and searches; it
            // does not add to the history again.
            searchPage.setItemClick {
                etSearch.setText(it)
                etSearch.setSelection(it.length)
                liveVM?.liveList(searchWord = it)
                searchPage.visibility = View.GONE
                searchPage.updateHistory()
            }
        }
        // observer() must run after liveVM is assigned; with a null liveVM the run block is
        // skipped and no list updates ever reach this drawer. It runs after the list is set up,
        // since a list the activity's view model already holds is delivered at once.
        observer()
    }

    /**
     * Ids are sent as strings, and an unset filter becomes null; searchWord is always null here.
     */
    fun getSelectResult() {
        liveVM?.liveList(
            organizationId = mStore?.dictValue, modelId = mModel?.brandId?.toString(),
            searchWord = null, cityId = mCity?.cityId?.toString()
        )
    }

    /**
     * An empty list switches the state layout to the SEARCH_RESULT_EMPTY view. Otherwise the
     * selection is marked before diffing so the chosen card keeps its highlight after a reload.
     * This only sets isSelect to true and never clears it.
     */
    private fun observer() {
        liveVM?.run {
            liveList?.observe(mContext) {
                val binding = mBinding
                if (it.isEmpty()) {
                    binding?.stateLayout?.showEmpty(SEARCH_RESULT_EMPTY)
                } else {
                    binding?.stateLayout?.showContent()
                }

                if (mSelectBean != null) {
                    it.forEach { item ->
                        if (item.id == mSelectBean?.id) {
                            item.isSelect = true
                        }
                    }
                }
                binding?.rvLiveList?.setDifferModels(it)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_stream
    }

    /**
     * Replaces the callback that a card tap invokes before the drawer closes.
     */
    fun setLiveClickListener(listener: (HomeLiveBean) -> Unit) {
        mListener = listener
    }

    /**
     * Restores the close icon, hides the cancel button and the history page, and hides the
     * keyboard.
     */
    private fun cancelSearch() {
        mBinding?.run {
            searchPage.visibility = View.GONE
            ivClose.visibility = View.VISIBLE
            tvCancelSearch.visibility = View.GONE
            etSearch.clearFocus()
            KeyboardUtils.hideSoftInput(this@PopSelectLiveStream)
        }
    }

    /**
     * The word is trimmed and blanks are ignored. An existing copy is moved to the front, and the
     * list is capped at 30: a full list of 30 plus a new word grows to 31, then the oldest entry
     * at the end is dropped.
     */
    private fun addHistoryList() {
        val contents = mBinding?.etSearch?.text.toString().trim()
        if (contents.isNotEmpty()) {
            val list =
                MMKVHelper.querySearchHistory()
            if (list.contains(contents)) {
                list.remove(contents) //去重
            }
            list.add(0, contents) //添加到开头
            if (list.size > 30) { //控制历史记录的个数
                list.removeLast()
            }
            MMKVHelper.saveSearchHistory(list)
        }
    }

    /**
     * Each time the drawer opens, the unfiltered list is requested again.
     */
    override fun onShow() {
        super.onShow()
        liveVM?.liveList()
    }

    /**
     * Lets a caller set the selection from outside; it takes effect when observer handles the next
     * emitted list.
     */
    fun updateSelectBean(bean: HomeLiveBean) {
        mSelectBean=bean
    }
}
