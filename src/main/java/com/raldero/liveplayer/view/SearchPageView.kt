/*
 * A FrameLayout that inflates the search page layout and lists stored search history, with an
 * empty state when none is stored. On construction it copies the history from MMKVHelper into
 * historyList and shows at most eight entries through mHistoryList; tapping the show-all link
 * swaps in the full list. Deleting a row writes the shortened history back to storage, and tapping
 * a row passes its text to the itemCLick callback set through setItemClick. updateHistory reloads
 * the list from storage.
 */
package com.raldero.liveplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.R
import com.raldero.liveplayer.databinding.ItemSearchHisotryBinding
import com.raldero.liveplayer.databinding.LayoutSearchPageBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.raldero.liveplayer.SEARCH_HISTORY_EMPTY

class SearchPageView @JvmOverloads  constructor(
    context: Context,
    attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    lateinit var mBinding: LayoutSearchPageBinding
    private val mHistoryList = mutableListOf<String>()
    private val historyList=mutableListOf<String>()
    private var isShowAll=false//是否展示全部历史记录

    /**
     * Defaults to a no-op, so row taps before setItemClick is called do nothing.
     */
    var itemCLick:(String)->Unit={}
    fun setItemClick(listener:(String)->Unit){
        itemCLick={
            listener(it)
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_search_page, this, false)
        mBinding = LayoutSearchPageBinding.bind(view)
        addView(view)
        initView()
    }

    private fun initView() {
        initData()
        // The empty state is chosen from the full stored history, not from the eight-entry slice.
        if (historyList.isEmpty())mBinding.stateLayout.showEmpty(SEARCH_HISTORY_EMPTY)
        mBinding.rvSearchHistory.linear().setup {
            addType<String>(R.layout.item_search_hisotry)
            onBind {
                ItemSearchHisotryBinding.bind(itemView).apply {
                    tvSearchHistory.text=getModel()
                }
            }
            onClick(R.id.iv_del_history) {
                (models as MutableList<String>).apply {
                    if (isNotEmpty()){
                        // Only the removed entry leaves storage; entries beyond the eight shown stay.
                        val removed = removeAt(modelPosition)
                        // Subtracting one element drops only its first match, so storage [a, b, a]
                        // minus a becomes [b, a].
                        MMKVHelper.saveSearchHistory(MMKVHelper.querySearchHistory() - removed)
                        if (isEmpty()){
                            mBinding.tvShowAll.visibility=GONE
                            mBinding.stateLayout.showEmpty(SEARCH_HISTORY_EMPTY)
                        }

                    }
                }
                mBinding.rvSearchHistory.adapter?.notifyItemRemoved(modelPosition)
            }
            onClick(R.id.ll_history) {
                itemCLick(getModel())
            }
        }.setModels(mHistoryList)
        mBinding.tvShowAll.setOnClickListener {
            isShowAll=true
            mBinding.tvShowAll.visibility=GONE
            mBinding.rvSearchHistory.setDifferModels(historyList)
        }
    }

    fun updateHistory(){
        if (MMKVHelper.querySearchHistory().isEmpty()){
            mBinding.stateLayout.showEmpty(SEARCH_HISTORY_EMPTY)
        }else{
            mBinding.stateLayout.showContent()
        }
        // Passes the whole stored list, so the eight-entry limit and the show-all link set in
        // initData are not applied here.
        mBinding.rvSearchHistory.setDifferModels(MMKVHelper.querySearchHistory())
    }
    /**
     * With true, the margins are set as raw pixel values on new FrameLayout params, replacing any
     * params from the layout; with false nothing changes.
     */
    fun isPop(enable:Boolean){
        if (enable){
            mBinding.rvSearchHistory.layoutParams=FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .also {
                    it.marginStart=22
                    it.marginEnd=30
                }
            mBinding.tvHotSearchTag.layoutParams=FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .also { it.marginStart=24 }
            mBinding.rvHotSearch.layoutParams=FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .also { it.marginStart=24 }
        }
    }


    private fun initData(){
        mHistoryList.clear()
        historyList.clear()
        historyList.addAll(MMKVHelper.querySearchHistory())
        // With 12 stored entries and show-all off, only the first 8 are shown and the link is
        // visible; with 8 or fewer, all are shown and the link is hidden.
        if (historyList.size>8&&!isShowAll){
            mHistoryList.addAll(historyList.subList(0,8))
            mBinding.tvShowAll.visibility=VISIBLE
        }else{
            mHistoryList.addAll(historyList)
            mBinding.tvShowAll.visibility=GONE

        }
    }

}
