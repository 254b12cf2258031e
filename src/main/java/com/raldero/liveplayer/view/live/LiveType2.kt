/*
 * A live-stream card with a different layout that fills titles, background images, a list of car
 * description lines and up to three policy rows from a HomeLiveBean, and acts as its own
 * LifecycleOwner. Attaching moves the lifecycle to CREATED, and window visibility moves it between
 * RESUMED and CREATED. Detaching leaves it at CREATED, so observers see the card started only
 * while its window is shown. The title area opens the store page for the bean last passed to
 * updateView, and livePlayerView hands the video view to outside code.
 */
package com.raldero.liveplayer.view.live

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.raldero.common.ktx.loadUrl
import com.raldero.common.ktx.navigation
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.home.HomeLiveBean
import com.raldero.liveplayer.databinding.ItemCarDescBinding
import com.raldero.liveplayer.databinding.ViewLiveType2Binding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.raldero.common.router.RouterPaths
import com.raldero.liveplayer.ui.mine.store.store_mine_param
import com.tencent.rtmp.ui.TXCloudVideoView

class LiveType2 : FrameLayout, LifecycleOwner {
    private val mBinding: ViewLiveType2Binding
    /**
     * Assigned after initView in the constructor, so nothing that initView sets up may read
     * lifecycle during construction.
     */
    private val mRegistry: LifecycleRegistry

    private var mCurrentBean: HomeLiveBean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_live_type2, this, false)
        mBinding = ViewLiveType2Binding.bind(rootView)
        addView(rootView)
        initView()
        mRegistry = LifecycleRegistry(this)
    }

    private fun initView() {
        mBinding.flTitleLayout.setOnClickListener {
            // Taps before the first updateView do nothing, because no bean is stored yet.
            mCurrentBean?.let {
                val bundle = Bundle()
                bundle.putString(store_mine_param, it.shopId.toString())
                navigation(RouterPaths.MINE_STORE_INFO, bundle)
            }


        }
    }

    fun updateView(bean: HomeLiveBean) {
        mCurrentBean = bean
        mBinding.tvTitle.text = bean.liveTitle
        mBinding.tvSeriesName.text = bean.seriesName
        mBinding.tvRemind.text = bean.remind
        mBinding.tvBigTitle.text = bean.bigtitle
        mBinding.tvBigDesc.text = bean.smalltitle

        mBinding.ivSeriesImg.loadUrl(bean.carCover)

        mBinding.ivBg.loadUrl(bean.background)
        mBinding.ivSeriesDescBg.loadUrl(bean.carBackground)
        mBinding.ivBottomBg.loadUrl(bean.footerBackground)
        mBinding.ivTitleBg.loadUrl(bean.titleBackground)

        // The list is set up again on every call and gets one row per string in carDescribetion,
        // each bound into tvDesc.
        mBinding.rvContent.linear().setup {
            addType<String> { R.layout.item_car_desc }
            onBind {
                val itemBinding = ItemCarDescBinding.bind(itemView)
                itemBinding.tvDesc.text = getModel<String>()
            }
        }.models = bean.carDescribetion




        // At most three policy rows are filled, and entries beyond the third are ignored. Rows are
        // hidden first, so a row the previous bean filled does not stay when this one has fewer.
        listOf(mBinding.tvActivityKey1, mBinding.tvActivityValue1, mBinding.ivBottomLine, mBinding.tvActivityKey2,
            mBinding.tvActivityValue2, mBinding.tvActivityKey3, mBinding.tvActivityValue3).forEach { it.isVisible = false }
        if (bean.discountPolicy.size>0){
            mBinding.tvActivityKey1.isVisible = true
            mBinding.tvActivityValue1.isVisible = true
            // The divider belongs to the first row alone, so it shows whenever there is at least
            // one policy entry.
            mBinding.ivBottomLine.isVisible = true
            mBinding.tvActivityKey1.text = bean.discountPolicy[0].name
            mBinding.tvActivityValue1.text = bean.discountPolicy[0].value
        }
        if (bean.discountPolicy.size>1){
            mBinding.tvActivityKey2.isVisible = true
            mBinding.tvActivityValue2.isVisible = true
            mBinding.tvActivityKey2.text = bean.discountPolicy[1].name
            mBinding.tvActivityValue2.text = bean.discountPolicy[1].value
        }
        if (bean.discountPolicy.size>2){
            mBinding.tvActivityKey3.isVisible = true
            mBinding.tvActivityValue3.isVisible = true
            mBinding.tvActivityKey3.text = bean.discountPolicy[2].name
            mBinding.tvActivityValue3.text = bean.discountPolicy[2].value
        }

    }

    override val lifecycle: Lifecycle
        get() = mRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching only reaches CREATED; the card is not started until its window reports
        // VISIBLE.
        mRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching moves back to CREATED, not DESTROYED, which would drop every observer: a view
        // can be attached again, and its observers then start again with it.
        mRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Events are sent in adjacent pairs, START then RESUME and PAUSE then STOP, because the
        // registry moves one state at a time. Hiding a card that has not started sends nothing.
        if (visibility == FrameLayout.VISIBLE) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        } else if (mRegistry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }


    }

    /**
     * Each read returns the bound video view, for code outside the card.
     */
    val livePlayerView: TXCloudVideoView get() = mBinding.livePlayerVideoView

}
