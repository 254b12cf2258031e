/*
 * A live-stream card that inflates its own layout, shows a store header, follow button, title and
 * cover for one HomeLiveBean, and exposes its video, failure and cover views to outside code.
 * updateView stores the bean and fills every field, and the two header taps read that stored bean
 * to open the store page. The follow button's selected flag is the only follow state kept:
 * updateView, updateFollow and isShowHeadView each set the button's text and visibility from it.
 */
package com.raldero.liveplayer.view.live

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ToastUtils
import com.raldero.common.ktx.loadHead
import com.raldero.common.ktx.loadUrl
import com.raldero.common.ktx.navigation
import com.raldero.common.router.RouterPaths
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.home.HomeLiveBean
import com.raldero.liveplayer.databinding.ViewLiveTypeBinding
import com.raldero.liveplayer.ui.mine.store.store_mine_param
import com.tencent.rtmp.ui.TXCloudVideoView

class LiveType1 : FrameLayout {
    private val mBinding: ViewLiveTypeBinding
    /**
     * Null until the first updateView call; the header click handlers read it at tap time, so they
     * use the latest bean.
     */
    private var mCurrentLive: HomeLiveBean? = null

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_live_type, this, false)
        mBinding = ViewLiveTypeBinding.bind(rootView)
        addView(rootView)
        initView()
    }

    private fun initView() {

        // The image and the name open the same page with the same argument, which is null if no
        // bean has been set yet.
        mBinding.ivStoreHeadImg.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(store_mine_param, mCurrentLive?.shopId?.toString())
            navigation(RouterPaths.MINE_STORE_INFO, bundle)
        }
        mBinding.tvStoreName.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(store_mine_param, mCurrentLive?.shopId?.toString())
            navigation(RouterPaths.MINE_STORE_INFO, bundle)
        }


    }

    fun updateView(bean: HomeLiveBean) {
        mCurrentLive = bean
        mBinding.tvStoreName.text = bean.shopName
        mBinding.tvFollowNum.text = "${bean.followCount} 人关注"
        mBinding.ivStoreHeadImg.loadHead( bean.deptCover)
        mBinding.tvSeriesName.text = bean.carName.toString()

        mBinding.ivLogo.loadUrl(bean.coverImage)
        // Selected means followed. followStatus 0 hides the button with the followed text. Any
        // other value clears the text and shows the button only while group1 is visible, so a
        // hidden header keeps the button hidden.
        mBinding.tvFollow.isSelected = bean.followStatus == 0
        if (mBinding.tvFollow.isSelected) {
            mBinding.tvFollow.text = "已关注"
            mBinding.tvFollow.visibility = View.GONE
        }else{
            mBinding.tvFollow.text = ""
            if (mBinding.group1.visibility == View.VISIBLE) {
                mBinding.tvFollow.visibility = View.VISIBLE
            }
        }
        // Any liveStatus other than 0 puts the cover image over the player and shows a toast on
        // every call, so refreshing the same non-live bean shows the toast again.
        if (bean.liveStatus == 0) {
            mBinding.ivCover.isVisible = false

        } else {
            mBinding.ivCover.isVisible = true
            mBinding.ivCover.loadUrl(bean.coverImage)
            ToastUtils.showShort("当前暂无信号流")
        }
    }

    fun updateFollow(){
        // Flips the local flag without reading the bean, so the result holds only until the next
        // updateView resets it from followStatus.
        mBinding.tvFollow.isSelected = !mBinding.tvFollow.isSelected
        if (mBinding.tvFollow.isSelected){
            mBinding.tvFollow.visibility = View.GONE
            mBinding.tvFollow.text = "已关注"
        }else{
            mBinding.tvFollow.text = ""
            mBinding.tvFollow.visibility = View.VISIBLE
        }
    }
    fun isFollowSelect() = mBinding.tvFollow.isSelected

    fun setOnFollowClickListener(listener: OnClickListener) {
        mBinding.tvFollow.setOnClickListener(listener)
    }

    /**
     * Each read returns the bound child view, for code outside this card to use.
     */
    val livePlayerView: TXCloudVideoView get() = mBinding.livePlayerVideoView
    val failView: LinearLayout get() = mBinding.llLiveFail
    val liveCover: AppCompatImageView get() = mBinding.ivCover

    fun isShowHeadView(isShow:Boolean){
        if (isShow) {
            mBinding.group1.isVisible = true
            if (mBinding.tvFollow.isSelected){
                mBinding.tvFollow.visibility = View.GONE
                mBinding.tvFollow.text = "已关注"
            }else{
                mBinding.tvFollow.text = ""
                mBinding.tvFollow.visibility = View.VISIBLE
            }
        }else{
            // INVISIBLE keeps the header's space so the layout does not shift. The follow button
            // is removed too, and showing the header again restores it from its selected flag.
            mBinding.group1.visibility = View.INVISIBLE
            mBinding.tvFollow.visibility = View.GONE
        }
    }
}
