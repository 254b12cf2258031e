/*
 * A title bar that switches between a title mode (back arrow, title, search icon) and a search
 * mode (text field, cancel button) by toggling the visibility of its inflated views. The host
 * registers lambdas through the setters and may attach a SearchPageView, which is shown when
 * search mode opens and hidden after a submit or cancel. A query is submitted from the keyboard's
 * search action or by tapping a panel item. Both paths pass the text to the search-click callback
 * and call the panel's updateHistory. Only the keyboard path saves the query to stored history.
 */
package com.raldero.liveplayer.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.databinding.LayoutSearchTitleBinding

/**
 * Description:搜索框头部
 */
class SearchTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Every use is null-safe, so the bar works without a panel, but bindSearchPageView must run
     * before the search icon is tapped for the panel to appear.
     */
    private var mSearchPageView: SearchPageView? = null

    private lateinit var mBinding: LayoutSearchTitleBinding

    /**
     * Callbacks default to no-op lambdas, so events fired before a setter runs are dropped; each
     * setter replaces the previous lambda.
     */
    private var mSearchTextChangeListener: ((Boolean) -> Unit) = {}
    private var mSearchClickListener: ((String) -> Unit) = {}
    private var mSearchBtnClickListener: (() -> Unit) = {}
    private var mCancelSearchClickListener: (() -> Unit) = {}

    init {
        // Inflated with attachToRoot false and then added explicitly as this FrameLayout's child.
        mBinding = LayoutSearchTitleBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        addView(mBinding.root)
        initView()
    }

    private fun initView() {
        mBinding.ivSearch.setOnClickListener {
            mBinding.ivSearch.visibility = View.GONE
            mBinding.tvTitle.visibility = View.GONE
            mBinding.tvCancelSearch.visibility = View.VISIBLE
            mBinding.etSearch.visibility = View.VISIBLE
            mSearchPageView?.visibility = View.VISIBLE
            // Runs after the views switch, so the host already sees search mode.
            mSearchBtnClickListener()
        }
        mBinding.tvCancelSearch.setOnClickListener {
            cancelSearch()
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reports true only when the field is empty after the change, for example after
                // deleting the last character; any other change reports false.
                if (s != null && s.isEmpty()) {
                    mSearchTextChangeListener(true)
                } else {
                    mSearchTextChangeListener(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Only the IME search action is consumed; other actions return false so default handling
        // continues.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(v!!.applicationWindowToken, 0)
                }
                mBinding.etSearch.clearFocus()
                // The raw text goes to the callback, while addHistoryList stores a trimmed copy
                // and skips blank text, so an empty query still reaches the host but is not
                // recorded.
                mSearchClickListener(mBinding.etSearch.text.toString())
                addHistoryList()
                mSearchPageView?.visibility = View.GONE
                mSearchPageView?.updateHistory()
                return@setOnEditorActionListener true
            } else
                return@setOnEditorActionListener false
        }
        // The cast requires the view's context to be an Activity.
        mBinding.ivBack.setOnClickListener {
            (context as Activity).finish()
        }
    }

    fun setTitleText(text: String) {
        mBinding.tvTitle.text = text
    }

    fun setSearchTextChangeListener(listener: ((Boolean) -> Unit)) {
        mSearchTextChangeListener = listener
    }

    fun setSearchClickListener(listener: ((String) -> Unit)) {
        mSearchClickListener = listener
    }

    fun setSearchBtnClickListener(listener: (() -> Unit)) {
        mSearchBtnClickListener = listener
    }

    fun setCancelSearchClickListener(listener: (() -> Unit)) {
        mCancelSearchClickListener = listener
    }

    fun bindSearchPageView(view: SearchPageView) {
        mSearchPageView = view
        // Panel taps fill the field, move the cursor to the end and submit, but do not hide the
        // keyboard or add to stored history.
        mSearchPageView?.setItemClick {
            mBinding.etSearch.setText(it)
            mBinding.etSearch.setSelection(it.length)
            mSearchClickListener(it)
            mSearchPageView?.visibility = View.GONE
            mSearchPageView?.updateHistory()
        }
    }

    /**
     * Moves the trimmed query, unless blank, to the front of the stored history, dropping any
     * earlier copy so each entry appears once. The list is capped at 30; since one item is added
     * per call, removing the last entry is enough to stay within the cap.
     */
    private fun addHistoryList() {
        val historyList: MutableList<String> = MMKVHelper.querySearchHistory()
        val searchStr = mBinding.etSearch.text.toString().trim()
        if (searchStr.isEmpty()) return
        if (historyList.contains(searchStr)) {
            historyList.remove(searchStr)
        }
        historyList.add(0, searchStr)
        if (historyList.size > 30) {
            // Example: 30 stored entries plus a new query gives 31, so the entry at index 30 is
            // dropped; a repeated query was removed first, so the size stays at 30.
            historyList.removeLast()
        }
        MMKVHelper.saveSearchHistory(historyList)
    }

    fun isSearch(): Boolean {
        // Search mode is inferred from the field's visibility; no separate flag is kept.
        return (mBinding.etSearch.visibility == View.VISIBLE)
    }

    fun cancelSearch() {
        mBinding.ivSearch.visibility = View.VISIBLE
        mBinding.tvTitle.visibility = View.VISIBLE
        mBinding.tvCancelSearch.visibility = View.GONE
        mBinding.etSearch.visibility = View.GONE
        mSearchPageView?.visibility = View.GONE
        // Clearing the text fires the TextWatcher with empty text, so the text-change callback
        // receives true before the cancel callback runs.
        mBinding.etSearch.setText("")
        mBinding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(this)
        mCancelSearchClickListener()
    }

}
