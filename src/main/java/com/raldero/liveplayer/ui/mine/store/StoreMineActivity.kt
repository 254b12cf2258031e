/*
 * Shows a store's profile and its list of live-session records, either for the signed-in user's
 * own store or, when an id arrives in the launch extras, for another store. That id, held in
 * mStoreId, decides which view-model calls are made throughout, and whether the edit button or the
 * follow button is shown. The view-model's storeInfo, storeLiveNotes and follow LiveData feed back
 * into the screen through observer(). The records live in one shared mList that both the list
 * adapter and the sticky-title decoration read. An optional yyyy-MM-dd date in mLiveDate filters
 * the records.
 */
package com.raldero.liveplayer.ui.mine.store

import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldero.common.base.BaseActivity
import com.raldero.common.ktx.ActivityBinderLazy
import com.raldero.common.ktx.loadHead
import com.raldero.common.ktx.loadUrl
import com.raldero.common.ktx.navigation
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.mine.StoreInfoBean
import com.raldero.liveplayer.bean.mine.StoreLiveNotesBean
import com.raldero.liveplayer.databinding.ActivityStoreMineBinding
import com.raldero.liveplayer.databinding.ItemStoreLiveNotesBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import com.raldero.common.router.RouterPaths
import com.raldero.liveplayer.ui.follow.seller.store_id

/**
 * Extra key for the other store's id; when it is missing or empty the activity shows the user's
 * own store.
 */
const val store_mine_param = "store_mine_param"

class StoreMineActivity : BaseActivity() {

    private val mBinding by ActivityBinderLazy(ActivityStoreMineBinding::class.java, this)

    /**带参数进入时为其他店铺, 否则为自己的店铺
     */
    private var mStoreId: String? = null

    private var vm: StoreMineVM? = null

    /**
     * 筛选日期, 格式 yyyy-MM-dd
     */
    private var mLiveDate: String? = null

    /**
     * The same list instance is handed to both SuspensionDecoration and the adapter. It is
     * therefore only ever cleared and refilled in place, never reassigned.
     */
    private val mList: MutableList<StoreLiveNotesBean> by lazy { mutableListOf() }

    private var mStoreInfo: StoreInfoBean? = null

    override fun setStatusBar() {
        setImmersionBar(mBinding.headTag)
    }

    override fun initParams() {
        mStoreId = intent.extras?.getString(store_mine_param)
    }

    override fun initView() {
        //是否允许关注行为
        if (mStoreId.isNullOrEmpty()) {
            mBinding.tvEditProfile.visibility = View.VISIBLE
            mBinding.tvFollow.visibility = View.GONE
        } else {
            mBinding.tvEditProfile.visibility = View.GONE
            mBinding.tvFollow.visibility = View.VISIBLE
        }

        //初始化rv Decoration, 标题吸顶样式
        val itemDecoration = SuspensionDecoration(this, mList)
        with (itemDecoration) {
            setColorTitleBg(resources.getColor(R.color.color_F7F7F7))
            setTitleHeight(ConvertUtils.dp2px(40f))
            setTextPaddingLeft(ConvertUtils.dp2px(12f))
            setTextPaddingTop(ConvertUtils.dp2px(5f))
            mBinding.rvLiveList.addItemDecoration(this)
        }

        //初始化rv adapter
        mBinding.rvLiveList.linear().setup {
            this.addType<StoreLiveNotesBean>(R.layout.item_store_live_notes)
            onBind {
                val currentItem = getModel<StoreLiveNotesBean>()
                val currentBinding = ItemStoreLiveNotesBinding.bind(this.itemView)
                with (currentBinding) {
                    tvLiveTime.text = currentItem.liveTime
                    tvSeriesName.text = currentItem.seriesName
                    tvSellerName.text = currentItem.userName
                    // Maps the level code to a label, for example "2" to "B级". Any other value,
                    // including null, clears the text so a recycled row does not keep an old
                    // label.
                    when (currentItem.saleLevel) {
                        "1" -> {
                            tvLevel.text = "A级"
                        }
                        "2" -> {
                            tvLevel.text = "B级"
                        }
                        "3" -> {
                            tvLevel.text = "C级"
                        }
                        else -> {
                            tvLevel.text = ""
                        }
                    }
                }
            }
        }.models = mList
    }

    override fun initListener() {
        super.initListener()

        //关注的销售
        mBinding.llFollowSeller.setOnClickListener {
            val bundle = Bundle()
            // If store info has not arrived yet, the storeId is null and the bundle carries a null
            // value.
            bundle.putString(store_id, mStoreInfo?.storeId?.toString())
            navigation(RouterPaths.MINE_STORE_FOLLOW_SELLER, bundle)
        }

        //在售车型
        mBinding.llSellingCarModel.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("shopId", mStoreInfo?.storeId?.toString())
            navigation(RouterPaths.MINE_STORE_SELLING_CAR_MODEL, bundle)
        }

        mBinding.refreshLayout.onRefresh {
            // Pull-to-refresh drops any chosen date filter and reloads only the records, not the
            // store info.
            mLiveDate = null
            if (!mStoreId.isNullOrEmpty()) {
                vm?.getOtherStoreLiveNotes(mStoreId, mLiveDate)
            } else {
                vm?.getMineStoreLiveNotes(mLiveDate)
            }
        }

        // Paging keeps the current date filter, so further pages stay in the same day.
        mBinding.refreshLayout.onLoadMore {
            if (!mStoreId.isNullOrEmpty()) {
                vm?.loadOtherStoreLiveNotes(mStoreId, mLiveDate)
            } else {
                vm?.loadMineStoreLiveNotes(mLiveDate)
            }
        }

        mBinding.tvEditProfile.setOnClickListener {
            navigation(RouterPaths.EDIT_PROFILE)
        }

        mBinding.tvFollow.setOnClickListener {
            // The last argument is 1 while the button is selected, which here means already
            // followed, and 0 otherwise.
            vm?.followStore(mStoreInfo?.storeId.toString(), 1, if (mBinding.tvFollow.isSelected) 1 else 0)
        }

        mBinding.llSelectDate.setOnClickListener {

            // A new picker is built on every click; the date is formatted yyyy-MM-dd to match
            // mLiveDate.
            val pvTime: TimePickerView = TimePickerBuilder(this) { date, v ->//选中事件回调
                mLiveDate = TimeUtils.date2String(date, "yyyy-MM-dd")
                // initData reloads both the store info and the records, now filtered by the picked
                // date.
                initData()
            }.build()
            pvTime.show()
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Every call goes through vm?, so nothing loads if initViewModel has not set vm first.
     */
    override fun initData() {
        if (mStoreId.isNullOrEmpty()) {
            vm?.getMineStoreInfo()
            vm?.getMineStoreLiveNotes(mLiveDate)
        } else {
            vm?.getOtherStoreInfo(mStoreId)
            vm?.getOtherStoreLiveNotes(mStoreId, mLiveDate)
        }
    }

    override fun observer() {
        vm?.storeInfo?.observe(this) {
            mStoreInfo = it
            with(mBinding) {

                tvName.text = it.storeName
                if (it.storeAddress.isEmpty()) {
                    ivLocation.visibility = View.GONE
                    tvLocation.visibility = View.GONE
                } else {
                    tvLocation.text = it.storeAddress
                    ivLocation.visibility = View.VISIBLE
                    tvLocation.visibility = View.VISIBLE
                }

                ivMineHead.loadHead(it.deptCover)
                if (it.banner.isNotEmpty()) {
                    ivBanner.loadUrl(it.banner)
                }

                //是否关注
                tvFollow.isSelected = it.followStatus == 0
                if (it.followStatus == 0) {
                    tvFollow.text = "已关注"
                } else {
                    tvFollow.text = ""
                }
            }
        }
        vm?.storeLiveNotes?.observe(this) {
            mBinding.refreshLayout.finish()
            if (it.isEmpty()) {
                // The flag passed is true only when a date filter is active, so an empty filtered
                // day can be shown differently from a store with no records.
                mBinding.refreshLayout.showEmpty(!mLiveDate.isNullOrEmpty())
            } else {
                mBinding.refreshLayout.showContent()
            }

            // Each emission replaces the whole list, including load-more results. The full data
            // set is then redrawn.
            mList.clear()
            mList.addAll(it)
            mBinding.rvLiveList.adapter?.notifyDataSetChanged()
        }
        vm?.follow?.observe(this) {
            // The button state is flipped rather than read from the emitted value. Each follow
            // result therefore toggles the label and toast once, from whatever state the button
            // had before.
            mBinding.tvFollow.isSelected = !mBinding.tvFollow.isSelected

            if (mBinding.tvFollow.isSelected) {
                mBinding.tvFollow.text = "已关注"
                ToastUtils.showShort("关注成功")
            } else {
                mBinding.tvFollow.text = ""
                ToastUtils.showShort("取消关注")
            }
        }
    }

    override fun initViewModel() {
        // Scoped to the activity. All data calls and observers depend on this being set.
        vm = getActivityViewModel(StoreMineVM::class.java)
    }

}
