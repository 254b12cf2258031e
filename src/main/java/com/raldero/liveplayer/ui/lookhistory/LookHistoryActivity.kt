/*
 * Lists the viewing history in a refreshable list with a search bar and opens the live page for a
 * tapped entry. Refresh, load-more and search all go through the view model with the current
 * search text in mSearch. The view model's history LiveData drives the screen: each emission ends
 * the refresh indicator, picks the empty or content state, and replaces the contents of mList. The
 * same mList backs the adapter models and the suspension header decoration, so it is mutated in
 * place rather than reassigned.
 */
package com.raldero.liveplayer.ui.lookhistory

import android.os.Bundle
import com.blankj.utilcode.util.ConvertUtils
import com.raldero.common.base.BaseActivity
import com.raldero.common.ktx.ActivityBinderLazy
import com.raldero.common.ktx.addShadow
import com.raldero.common.ktx.loadUrl
import com.raldero.common.ktx.navigation
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.home.HistoryBean
import com.raldero.liveplayer.bean.home.HomeLiveBean
import com.raldero.liveplayer.databinding.ActivitySellingCarModelBinding
import com.raldero.liveplayer.databinding.ItemLookHistoryBinding
import com.raldero.liveplayer.ui.home.main_param
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import com.raldero.common.router.RouterPaths
import com.raldero.liveplayer.RESULT_EMPTY
import com.raldero.liveplayer.SEARCH_RESULT_EMPTY

class LookHistoryActivity: BaseActivity() {

    private val mBinding by ActivityBinderLazy(ActivitySellingCarModelBinding::class.java, this)
    /**
     * Assigned only in initViewModel; until then every vm?. call below does nothing.
     */
    private var vm: LookHistoryVM? = null

    /**
     * Shared by reference with the SuspensionDecoration, so it must stay the same list object and
     * only be cleared and refilled.
     */
    private val mList  by lazy { mutableListOf<HistoryBean>() }

    /**
     * Current search text, with empty meaning no filter; refresh and load-more both reuse it so
     * paging stays on the same query.
     */
    private var mSearch = ""

    override fun initView() {

        mBinding.searchTitle.addShadow()
        with(mBinding) {

            searchTitle.setTitleText("浏览记录")
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setEnableRefresh(true)

            // Each row binds cover, series name, save time and shop name from a HistoryBean;
            // tapping the ll_history view opens the live page for that row.
            rvList.linear().setup {
                addType<HistoryBean>(R.layout.item_look_history)
                onBind {
                    val binding = ItemLookHistoryBinding.bind(itemView)
                    val model = getModel<HistoryBean>()
                    binding.run {
                        model.run {
                            ivCover.loadUrl(this.coverImage)
                            tvModelName.text = seriesName
                            tvTime.text = saveTime
                            tvStoreName.text = shopName
                        }
                    }

                }

                R.id.ll_history.onClick {
                    val model = getModel<HistoryBean>()
                    val bundle = Bundle().apply {
                        // Rebuilds a HomeLiveBean from the history entry; fields the entry does
                        // not carry are passed empty, 0 or false, so the argument order must
                        // track the constructor.
                        putParcelable(
                            main_param, HomeLiveBean(
                                "",
                                "",
                                model.brandId,
                                model.brandName,
                                "",
                                "",
                                emptyList(),
                                "",
                                model.coverImage,
                                model.coverImage1,
                                model.coverImage2,
                                model.createTime,
                                model.dataType,
                                model.deptCover,
                                "",
                                model.describetion,
                                "",
                                emptyList(),
                                model.endTime,
                                "",
                                model.id,
                                0,
                                model.liveStatus,
                                "",
                                0,
                                model.playUrl.map {
                                    // Copies each type and url pair into the live bean's own
                                    // PlayUrl type; an empty playUrl list gives an empty list.
                                    HomeLiveBean.PlayUrl(
                                        it.type,
                                        it.url
                                    )
                                },
                                "",
                                model.seriesId,
                                model.seriesName,
                                model.shopId,
                                model.shopName,
                                "",
                                model.sort,
                                model.startTime,
                                model.status,
                                model.streamName,
                                false,
                                model.followCount,
                                model.followStatus,
                                "",
                                ""
                            )
                        )
                    }
                    // The rebuilt HomeLiveBean travels under the main_param key, so the receiving
                    // page must read it with that same key.
                    navigation(RouterPaths.MAIN_MAIN, bundle)
                }
            }.models = mList

            // The decoration draws group headers from mList with a light background and a 15 dp
            // text inset converted to pixels for the device.
            rvList.addItemDecoration(SuspensionDecoration(this@LookHistoryActivity, mList).apply {
                setColorTitleBg(resources.getColor(R.color.color_FBFBFB))
                setTextPaddingLeft(ConvertUtils.dp2px(15f))
            })
            searchTitle
                .bindSearchPageView(searchPage)
        }

    }

    override fun initListener() {
        super.initListener()
        with(mBinding) {
            refreshLayout.onRefresh {
                vm?.refreshHistory(mSearch)
            }
            refreshLayout.onLoadMore {
                vm?.loadHistory(mSearch)
            }
            // mSearch is set before initData runs, so the refresh uses the new query; searching
            // for "abc" calls refreshHistory("abc").
            searchTitle.setSearchClickListener { search ->
                mSearch = search
                initData()
            }

            searchTitle.setCancelSearchClickListener {
                // The search text is cleared, so the whole history is listed again.
                mSearch = ""
                vm?.refreshHistory(mSearch)
            }
        }
    }

    override fun initData() {
        vm?.refreshHistory(mSearch)
    }

    override fun observer() {
        super.observer()
        vm?.run {
            // history is nullable, so nothing is observed if the view model exposes no LiveData.
            history?.observe(this@LookHistoryActivity) {
                with(mBinding) {
                    // Ends whichever indicator is running, refresh or load-more, since both
                    // results arrive through this one observer.
                    refreshLayout.finish()
                    // Empty result shows SEARCH_RESULT_EMPTY during a search and RESULT_EMPTY
                    // otherwise, so the two empty messages differ.
                    if (it.isEmpty()) {
                        refreshLayout.showEmpty(
                            if (searchTitle.isSearch()) {
                            SEARCH_RESULT_EMPTY
                        } else {
                            RESULT_EMPTY
                        }
                        )
                    } else {
                        refreshLayout.showContent()
                    }
                    // Whatever list the LiveData emits becomes the whole list shown, so a
                    // load-more emission must already hold the earlier rows.
                    mList.clear()
                    mList.addAll(it)
                    // A full refresh is needed because the list was replaced wholesale rather than
                    // changed item by item.
                    rvList.adapter?.notifyDataSetChanged()
                }

            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm = getActivityViewModel(LookHistoryVM::class.java)
    }

    override fun onBackPressed() {
        // The first back press only leaves search mode; a second one closes the screen.
        if (mBinding.searchTitle.isSearch()) {
            mBinding.searchTitle.cancelSearch()
        } else {
            super.onBackPressed()
        }
    }
}
