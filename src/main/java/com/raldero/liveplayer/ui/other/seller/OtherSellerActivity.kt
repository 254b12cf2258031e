/*
 * Shows another seller's profile and a list of their live-stream records, grouped under sticky
 * section headers. The seller id comes in as an intent extra, and the view model asks for both the
 * profile and the list, which come back through two LiveData streams observed here. The date
 * picker, pull-to-refresh and load-more all request the list again, using the date filter held in
 * mLiveDate. Each list emission replaces the contents of mList, which both the adapter and the
 * header decoration read. vm is null until initViewModel runs, and every call made through it is
 * skipped while it is null.
 */
package com.raldero.liveplayer.ui.other.seller

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.raldero.common.base.BaseActivity
import com.raldero.common.ktx.ActivityBinderLazy
import com.raldero.common.ktx.loadHead
import com.raldero.common.ktx.loadUrl
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.RecordStoresBean
import com.raldero.liveplayer.databinding.ActivityOtherBinding
import com.raldero.liveplayer.databinding.ItemOtehrSellerLiveListBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration

/**
 * Key of the intent extra that holds the seller's user id, read in initParams.
 */
const val other_seller_info_param = "other_seller_info_param"

class OtherSellerActivity : BaseActivity() {
    override fun setStatusBar() {

        setImmersionBar(mBinding.headTag)
    }

    private val mBinding by ActivityBinderLazy(ActivityOtherBinding::class.java, this)

    private var vm: OtherSellerVM? = null

    /**
     * The decoration and the adapter both keep this same list, so it is changed in place and never
     * replaced.
     */
    private val mList: MutableList<RecordStoresBean> by lazy { arrayListOf() }

    private var mLiveDate: String? = null
    private var userId: String? = null

    override fun initParams() {
        super.initParams()
        userId = intent?.extras?.getString(other_seller_info_param)
    }

    override fun initView() {
        // Section titles are drawn from the items in mList, in a 40dp header with its text padded
        // 27dp from the left and 5dp from the top.
        mBinding.rvLivedList.addItemDecoration(SuspensionDecoration(this, mList).apply {
            setColorTitleBg(resources.getColor(R.color.color_F7F7F7))
            setTitleHeight(ConvertUtils.dp2px(40f))
            setTextPaddingLeft(ConvertUtils.dp2px(27f))
            setTextPaddingTop(ConvertUtils.dp2px(5f))
        })
        mBinding.rvLivedList.linear().setup {
            addType<RecordStoresBean>(R.layout.item_otehr_seller_live_list)
            onBind {
                ItemOtehrSellerLiveListBinding.bind(itemView).run {
                    getModel<RecordStoresBean>().run {
                        tvLiveTime.text = liveTime
                        tvSeriesName.text = seriesName
                        llStoreName.text = shopName
                    }
                }
            }
        }.models = mList

    }

    override fun initData() {
        // With no user id in the intent, neither the list nor the profile is requested.
        userId?.let {
            vm?.getOtherSellerLiveList(userId = it, liveDate = mLiveDate)
            vm?.getUserInfo(userId = it)
        }

    }

    override fun initListener() {
        super.initListener()
        mBinding.llSelectDate.setOnClickListener {
            // Picking a date reloads the list filtered by that day
            TimePickerBuilder(this) { date, _ ->
                mLiveDate = TimeUtils.date2String(date, "yyyy-MM-dd")
                userId?.let { vm?.getOtherSellerLiveList(userId = it, liveDate = mLiveDate) }
            }.build().show()

        }
        mBinding.refreshLayout.onRefresh {
            // Refresh clears the date filter and reloads the list unfiltered.
            mLiveDate = null
            userId?.let { it1 -> vm?.getOtherSellerLiveList(userId = it1, liveDate = mLiveDate) }
        }
        mBinding.refreshLayout.onLoadMore {
            // Passes the current mLiveDate, so loaded pages follow whichever filter is active.
            userId?.let { it1 -> vm?.loadOtherSellerLiveList(userId = it1, liveDate = mLiveDate) }
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun observer() {
        super.observer()
        vm?.livePlanList?.observe(this) {
            // Ends any running refresh or load-more indicator before the new state is shown.
            mBinding.refreshLayout.finish()
            if (it.isEmpty()) {
                // Passes true only while a date filter is set; after a refresh has cleared the
                // filter it passes false.
                mBinding.refreshLayout.showEmpty(!mLiveDate.isNullOrEmpty())
            } else {
                mBinding.refreshLayout.showContent()
            }
            // Each emission replaces the whole list, so the full adapter notify keeps both the
            // rows and the section headers in step.
            mList.clear()
            mList.addAll(it)
            mBinding.rvLivedList.adapter?.notifyDataSetChanged()
        }
        vm?.userInfo?.observe(this) {
            mBinding.tvName.text = it.nickName
            mBinding.ivMineHead.loadHead(it.avatar)
            mBinding.tvLivedHours.text = it.liveLength.toString()
            mBinding.tvLocation.text = it.cityName
            // Levels "1" and "2" get their own icon; "3" and any other value clear the image by
            // setting resource 0.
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
            // An empty banner leaves whatever image the view already shows.
            if (it.banner.isNotEmpty()) {

                mBinding.ivBanner.loadUrl(it.banner)
            }

        }
        mBinding.tvFollow.setOnClickListener {
        }
    }


    override fun initViewModel() {
        super.initViewModel()
        vm = getActivityViewModel(OtherSellerVM::class.java)
    }
}
