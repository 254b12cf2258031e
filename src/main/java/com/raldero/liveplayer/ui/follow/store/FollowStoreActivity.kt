/*
 * Shows the stores the user follows, with a search mode, and lets them follow or unfollow a store,
 * open its live page or open its store details. The view model is fetched in initViewModel, and
 * every later call goes through vm?, so a call is skipped while vm is still null. initData and
 * cancelling a search load the full list, and a search loads a list filtered by the query. Both
 * kinds of result arrive on followStores and replace the rows. A follow toggle is sent to the view
 * model, and when follow emits a shop id the matching rows flip their followStatus locally instead
 * of reloading the list.
 */
package com.raldero.liveplayer.ui.follow.store

import android.os.Bundle
import android.view.View
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.raldero.common.base.BaseActivity
import com.raldero.common.ktx.addShadow
import com.raldero.common.ktx.bindView
import com.raldero.common.ktx.loadUrl
import com.raldero.common.ktx.navigation
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.mine.FollowStoreBean
import com.raldero.liveplayer.databinding.ActivitySellingCarModelBinding
import com.raldero.liveplayer.databinding.ItemLayoutFollowStoreBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.raldero.common.router.RouterPaths
import com.raldero.liveplayer.RESULT_EMPTY
import com.raldero.liveplayer.SEARCH_RESULT_EMPTY
import com.raldero.liveplayer.ui.home.main_param_shop_id
import com.raldero.liveplayer.ui.mine.store.store_mine_param

class FollowStoreActivity : BaseActivity() {

    private val mBinding by bindView<ActivitySellingCarModelBinding>()
    /**
     * Starts empty and only seeds the adapter; later results replace the models through
     * setDifferModels.
     */
    private val mList by lazy { mutableListOf<FollowStoreBean>() }
    /**
     * Stays null until initViewModel assigns it.
     */
    var vm: FollowStoreVM? = null

    override fun initView() {
        mBinding.searchTitle.addShadow()
        mBinding.searchTitle.setTitleText("关注门店")
        mBinding.rvList.linear().setup {
            onBind {
                val binding = ItemLayoutFollowStoreBinding.bind(itemView)
                val item = getModel<FollowStoreBean>()
                binding.llLiving.imageView.load(R.drawable.living)
                // Rows are recycled, so both branches set the tag, live badge and push button
                // again: the 4S tag shows only for a live store whose deptProperty is "1".
                if (item.liveStatus == 0) {
                    binding.iv4sTag.visibility = if (item.deptProperty == "1") View.VISIBLE else View.GONE //存在4s门店
                    binding.llLiving.visibility = View.VISIBLE
                    binding.tvPushScreen.visibility = View.VISIBLE
                } else {
                    binding.iv4sTag.visibility = View.GONE
                    binding.llLiving.visibility = View.GONE
                    binding.tvPushScreen.visibility = View.GONE
                }
                binding.ivBrandLogo.loadUrl(item.deptCover)
                binding.tvStoreName.text = item.shopName
                binding.tvCityName.text = item.cityName
                binding.llLiving.setText(item.brandName)
                // The follow button is drawn selected when followStatus is "0", which is the same
                // state the click handler below sends as 1.
                binding.tvFollow.isSelected = item.followStatus == "0"
            }
            addType<FollowStoreBean>(R.layout.item_layout_follow_store)
            onClick(R.id.tv_follow) {
                val item = getModel<FollowStoreBean>()
                // The third argument is derived from the current state: followStatus "0" sends 1,
                // and any other value sends 0. The row itself is not changed here; it changes only
                // when the follow LiveData answers.
                vm?.followStore(
                    item.shopId.toString(),
                    1,
                    if (item.followStatus == "0") 1 else 0
                )
            }
            onClick(R.id.tv_push_screen) {
                val item = getModel<FollowStoreBean>()
                // Repeats the liveStatus check used in onBind, so a tap opens the main page for
                // this shop only while the store is live.
                if (item.liveStatus == 0) {
                    this@FollowStoreActivity.navigation(RouterPaths.MAIN_MAIN, Bundle().apply {
                        putString(main_param_shop_id, item.shopId.toString())
                    })
                }
            }
            onClick(R.id.card_layout) {
                val item = getModel<FollowStoreBean>()
                this@FollowStoreActivity.navigation(RouterPaths.MINE_STORE_INFO, Bundle().apply {
                    putString(store_mine_param, item.shopId.toString())
                })
            }
        }.setModels(mList)

        mBinding.searchTitle.bindSearchPageView(mBinding.searchPage)
        // Leaving search reloads the unfiltered list.
        mBinding.searchTitle.setCancelSearchClickListener {
            vm?.getFollowStore()
        }
    }


    override fun initListener() {
        super.initListener()
        mBinding.searchTitle.setSearchClickListener {
            // The query text from the search title is passed on as the filter.
            vm?.getFollowStore(it)
        }
    }

    override fun initData() {
        vm?.getFollowStore()
    }

    override fun observer() {
        super.observer()
        vm?.followStores?.observe(this) {
            // An empty result shows a search-specific or general empty message. setDifferModels
            // still runs afterwards, so the old rows are cleared.
            if (it.isEmpty()) {
                mBinding.refreshLayout.showEmpty(if (mBinding.searchTitle.isSearch()) SEARCH_RESULT_EMPTY else RESULT_EMPTY)
            } else {
                mBinding.refreshLayout.showContent()
            }
            mBinding.rvList.setDifferModels(it)
        }
        vm?.follow?.observe(this) {
            // Scans every row and does not stop at the first match. Each row whose shopId string
            // equals the emitted id toggles between "0" and "1" and is redrawn; for example, "0"
            // becomes "1" and the button turns unselected.
            mBinding.rvList.models!!.forEachIndexed { index, any ->
                if (any is FollowStoreBean) {
                    if (any.shopId.toString() == it) {
                        any.followStatus = if (any.followStatus == "0") "1" else "0"
                        mBinding.rvList.adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
        vm?.errorLiveData?.observe(this) {
            ToastUtils.showShort(it.errorMessage)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm = getActivityViewModel(FollowStoreVM::class.java)
    }

    override fun onBackPressed() {
        // While searching, the first back press only closes the search, and a later press leaves
        // the screen.
        if (mBinding.searchTitle.isSearch()) {
            mBinding.searchTitle.cancelSearch()
        } else {
            super.onBackPressed()
        }
    }

}
