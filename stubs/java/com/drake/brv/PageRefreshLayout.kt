// Replacement for BRV's PageRefreshLayout (com.drake.brv), which no registry serves: written from
// this app's callers, on the real SmartRefreshLayout. Pull to refresh and load more are
// SmartRefreshLayout's; the empty state puts the content into a StateLayout the first time it is
// asked for.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    companion object {
        /** How many items before a list's end its next page starts loading. */
        internal var preloadIndex = 3

        @JvmStatic
        fun setPreloadIndex(index: Int) {
            preloadIndex = index
        }
    }

    private var stateLayout: StateLayout? = null
    /** The item count at which loading more was last started early, so it starts once per count. */
    private var preloadedCount = -1

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnRefreshListener { block() }
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnLoadMoreListener { block() }
        return this
    }

    /** Ends a running refresh or load more. */
    fun finish() {
        finishRefresh()
        finishLoadMore()
    }

    fun showEmpty(tag: Any? = null) {
        state().showEmpty(tag)
    }

    fun showContent() {
        stateLayout?.showContent()
    }

    /** Called by the list's BindingAdapter for each bound item: loads more near the list's end. */
    internal fun onItemBound(position: Int, count: Int) {
        if (mLoadMoreListener == null || !mEnableLoadMore || mFooterNoMoreData || count == preloadedCount) return
        if (position >= count - 1 - preloadIndex && autoLoadMore()) preloadedCount = count
    }

    /** The StateLayout around the content; made on first use, taking the content's place. */
    private fun state(): StateLayout {
        stateLayout?.let { return it }
        val content = mRefreshContent?.view
        val state = StateLayout(context)
        if (content != null) state.layoutParams = content.layoutParams
        setRefreshContent(state)
        if (content != null) {
            state.addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        stateLayout = state
        return state
    }
}
