/*
 * Shows a profile screen: a header with the user's info and a list that switches between two tabs,
 * live plans and live notes. Clicks, pull-to-refresh and load-more read the shared isLivePlan flag
 * to pick which view-model request to send, and mLiveDate is passed as the date filter. Results
 * for both tabs come back through the same livePlanList LiveData, which refills mList. That list
 * is shared by the adapter and the header decoration. Every vm call is null-safe, so nothing is
 * requested or observed until initViewModel has assigned vm.
 */
package com.raldero.liveplayer.ui.mine.player

import android.os.Bundle
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.raldero.common.base.BaseActivity
import com.raldero.common.ktx.ActivityBinderLazy
import com.raldero.common.ktx.loadHead
import com.raldero.common.ktx.loadUrl
import com.raldero.common.ktx.navigation
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.RecordStoresBean
import com.raldero.liveplayer.databinding.ActivityMineBinding
import com.raldero.liveplayer.databinding.ItemLivePalnBinding
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.page
import com.drake.brv.utils.setup
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import com.raldero.common.router.RouterPaths
import com.raldero.liveplayer.ui.home.main_param_shop_id

/** 展示直播预告、直播笔记页面 */
class PlayerMineActivity : BaseActivity() {

    private val mBinding: ActivityMineBinding by ActivityBinderLazy(ActivityMineBinding::class.java, this)

    /**
     * The same list instance is handed to the suspension decoration and set as the adapter's
     * models. It is only changed in place, so both always see the current rows.
     */
    private val mList by lazy { mutableListOf<RecordStoresBean>() }
    private var mPage: PageRefreshLayout? = null
    private var vm: PlayerMineVM? = null
    /**
     * Null means no date filter. The picker sets it as a "yyyy-MM-dd" string, and pull-to-refresh
     * resets it to null.
     */
    private var mLiveDate: String? = null

    // true：直播预告，false：直播笔记
    var isLivePlan = true

    // 是否是第一次数据加载
    private var isFirst = true


    override fun initView() {
        // The decoration reads its group headers from mList; header height and text padding are
        // converted from dp to pixels.
        val decoration =
            SuspensionDecoration(this, mList).apply {
                this.setColorTitleBg(resources.getColor(R.color.color_F7F7F7))
                this.setTitleHeight(ConvertUtils.dp2px(30f))
                this.setTextPaddingLeft(ConvertUtils.dp2px(12f))
                this.setTextPaddingTop(ConvertUtils.dp2px(5f))
            }
        mBinding.rvLiveList.addItemDecoration(decoration)

        mBinding.rvLiveList.linear().setup {
            addType<RecordStoresBean>(R.layout.item_live_paln)
            onBind {
                val itemBinding = ItemLivePalnBinding.bind(itemView)
                val model = getModel<RecordStoresBean>()
                itemBinding.tvTime.text = model.liveTime
                itemBinding.llStoreName.text = model.shopName
                itemBinding.llLiveSeries.text = model.seriesName
                // Each bind queues the living drawable into the series view's image view through
                // Coil's shared loader.
                val imageView = itemBinding.llLiveSeries.imageView
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(R.drawable.living)
                        .target(imageView)
                        .build()
                )
                // isLivePlan is read at bind time, so the card's visibility after a tab switch
                // follows once the observer calls notifyDataSetChanged.
                if (isLivePlan) {
                    itemBinding.cardLiveNow.visibility = View.VISIBLE
                } else {
                    itemBinding.cardLiveNow.visibility = View.GONE
                }
            }
            onClick(R.id.card_live_now) {
                val model = getModel<RecordStoresBean>()
                val bundle = Bundle()
                // The target screen receives the store id as a string under main_param_shop_id.
                bundle.putString(main_param_shop_id, model.storeId.toString())
                this@PlayerMineActivity.navigation(
                    RouterPaths.MAIN_MAIN, bundle
                )
            }
        }.models = mList

        // The paging layout is kept so the observer can end the refresh or load-more indicator and
        // switch between empty and content states.
        mPage = mBinding.rvLiveList.page().apply {
            this.onRefresh {
                // A refresh drops any chosen date, so it always reloads the unfiltered first page
                // of the current tab.
                mLiveDate = null
                if (isLivePlan) {
                    vm?.getLivePlan(mLiveDate)
                } else {
                    vm?.getLiveNotes(mLiveDate)
                }
            }
            // Load-more keeps the current mLiveDate, so paging continues within the chosen date.
            this.onLoadMore {
                if (isLivePlan) {
                    vm?.loadLivePlan(mLiveDate)
                } else {
                    vm?.loadLiveNotes(mLiveDate)
                }
            }
        }
    }

    override fun setStatusBar() {
        setImmersionBar(mBinding.headTag)
    }

    /** 监听事件 */
    override fun initListener() {
        super.initListener()
        mBinding.llFollowStore.setOnClickListener {
            this@PlayerMineActivity.navigation(
                RouterPaths.MINE_SELLER_FOLLOW_STORE
            )
        }
        mBinding.llLookHistory.setOnClickListener {
            this@PlayerMineActivity.navigation(
                RouterPaths.MINE_SELLER_LOOK_HISTORY
            )
        }
        mBinding.llLivePlan.setOnClickListener {
            isLivePlan = true
            mBinding.ivLivePlanArrow.visibility = View.VISIBLE
            mBinding.ivLiveNoteArrow.visibility = View.INVISIBLE
            mBinding.llSelectDate.visibility = View.GONE
            // Switching tabs keeps mLiveDate. A date picked on the notes tab is therefore also
            // passed to the plan request.
            vm?.getLivePlan(mLiveDate)
        }
        mBinding.llLiveNotes.setOnClickListener {
            isLivePlan = false
            mBinding.ivLivePlanArrow.visibility = View.INVISIBLE
            mBinding.ivLiveNoteArrow.visibility = View.VISIBLE
            mBinding.llSelectDate.visibility = View.VISIBLE
            vm?.getLiveNotes(mLiveDate)
        }
        mBinding.tvEditProfile.setOnClickListener {
            this@PlayerMineActivity.navigation(RouterPaths.EDIT_PROFILE)
        }

        // A new picker is built on every click.
        mBinding.llSelectDate.setOnClickListener {
            val pvTime = TimePickerBuilder(
                this@PlayerMineActivity
            ) { date, _ ->
                mLiveDate = TimeUtils.date2String(date, "yyyy-MM-dd")
                // The date picker shows on the notes tab only; the notes of that date are loaded.
                vm?.getLiveNotes(mLiveDate)
            }.build()
            pvTime.show()
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // The screen opens on the plan tab, matching the initial isLivePlan value.
        vm?.getLivePlan(mLiveDate)
        vm?.loadUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // User info is reloaded on each resume, so profile changes made on other screens show up
        // on return.
        vm?.loadUserInfo()
    }

    override fun observer() {
        super.observer()
        // Plans and notes arrive through this one LiveData. The list shows whichever result was
        // emitted last, regardless of which tab asked.
        vm?.livePlanList?.observe(this) {
            // Ends any running refresh or load-more animation before the new state is shown.
            mPage?.finish()
            // Only the first emission goes through this block. If it is an empty plan list, the
            // screen switches to the notes tab and requests notes. The current empty result is
            // still shown below, and with no date it calls showEmpty(false), until the notes
            // result replaces it.
            if (isFirst) {
                isFirst = false
                if (!isLivePlan) {
                    if (it.isEmpty()) {
                        mPage?.showEmpty(mLiveDate.isNullOrEmpty().not())
                    } else {
                        mPage?.showContent()
                    }
                }
                if (isLivePlan) {
                    if (it.isEmpty()) {
                        isLivePlan = false
                        mBinding.ivLivePlanArrow.visibility = View.INVISIBLE
                        mBinding.ivLiveNoteArrow.visibility = View.VISIBLE
                        mBinding.llSelectDate.visibility = View.VISIBLE
                        vm?.getLiveNotes(mLiveDate)
                    }
                }
            }

            if (it.isEmpty()) {
                // The flag passed is true only when a date filter is set, e.g. "2023-05-01" gives
                // true and null gives false.
                mPage?.showEmpty(mLiveDate.isNullOrEmpty().not())
            } else {
                mPage?.showContent()
            }

            // Each emission replaces the whole list rather than appending. Load-more pages show
            // exactly the full list the view model emits.
            mList.clear()
            mList.addAll(it)
            mBinding.rvLiveList.adapter?.notifyDataSetChanged()
        }

        vm?.userInfo?.observe(this) {
            mBinding.tvName.text = it.nickName
            mBinding.ivMineHead.loadHead(it.avatar)
            mBinding.tvLivedHours.text = it.liveLength.toString()
            mBinding.tvLocation.text = it.cityName
            // Levels "1" and "2" get icons. "3" and any other value clear the image with resource
            // 0.
            when (it.saleLevel) {
                "1" -> {
                    mBinding.ivLevel.setImageResource(R.mipmap.ic_level_1)
                }

                "2" -> {
                    mBinding.ivLevel.setImageResource(R.mipmap.ic_level_2)
                }

                "3" -> {
                    mBinding.ivLevel.setImageResource(0)
                }

                else -> {
                    mBinding.ivLevel.setImageResource(0)
                }
            }

            // An empty banner leaves whatever image the banner view already shows.
            if (it.banner.isNotEmpty()) {
                mBinding.ivBanner.loadUrl(it.banner)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // The view model is taken from the activity scope; until this runs, vm stays null and
        // every vm?. call above does nothing.
        vm = getActivityViewModel(PlayerMineVM::class.java)
    }
}
