/*
 * Shows the sellers of one followed store in a three-column grid, with a search title that filters
 * them by name. The store id arrives as an intent extra and is passed to every
 * FollowSellerVM.getFollowSeller call. Searching, cancelling a search and the first load all fetch
 * from the view model, and one observer on vm.sellers redraws the grid and the empty state. While
 * search mode is active, back leaves search instead of closing the screen.
 */
package com.raldero.liveplayer.ui.follow.seller

import android.os.Bundle
import com.raldero.common.base.BaseActivity
import com.raldero.common.ktx.ActivityBinderLazy
import com.raldero.common.ktx.addShadow
import com.raldero.common.ktx.loadHead
import com.raldero.common.ktx.navigation
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.mine.FollowSellerBean
import com.raldero.liveplayer.databinding.ActivitySellingCarModelBinding
import com.raldero.liveplayer.databinding.ItemLayoutFollowSellerBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.raldero.common.router.RouterPaths
import com.raldero.liveplayer.RESULT_EMPTY
import com.raldero.liveplayer.SEARCH_RESULT_EMPTY
import com.raldero.liveplayer.ui.other.seller.other_seller_info_param

/**
 * Intent extra key under which callers pass the store id that initParams reads.
 */
const val store_id = "store_id"

class FollowSellerActivity : BaseActivity() {


    private val mBinding by ActivityBinderLazy(ActivitySellingCarModelBinding::class.java, this)
    private val mList: MutableList<FollowSellerBean> by lazy {
        ArrayList()
    }
    private var vm: FollowSellerVM? = null
    /**
     * Stays null when the extra is missing, and is then sent on as a null dataId.
     */
    private var mStoreId: String? = null

    override fun initParams() {
        super.initParams()
        mStoreId = intent?.extras?.getString(store_id)
    }

    override fun initView() {

        with(mBinding.searchTitle) {
            addShadow()
        }

        with(mBinding) {

            searchTitle.setTitleText("关注门店的销售")

            // Each cell binds avatar, user name and city from its FollowSellerBean.
            rvList.grid(3).setup {
                onBind {
                    val binding = ItemLayoutFollowSellerBinding.bind(itemView)
                    val model = getModel<FollowSellerBean>()
                    binding.apply {
                        ivSellerHeadImg.loadHead(model.avatar)
                        tvSellerName.text = model.userName
                        tvLocal.text = model.cityName
                        ivSellerLevel.setImageResource(R.mipmap.ic_level_2)
                    }
                }
                addType<FollowSellerBean>(R.layout.item_layout_follow_seller)
                // Opens the other-seller info page, passing the model's userId as a string under
                // other_seller_info_param.
                onClick(R.id.ll_seller) {
                    val model = getModel<FollowSellerBean>()
                    val bundle = Bundle()
                    bundle.putString(other_seller_info_param, model.userId.toString())
                    this@FollowSellerActivity.navigation(RouterPaths.OTHER_SELLER_INFO, bundle)
                }
            }.setModels(mList)

            searchTitle.bindSearchPageView(searchPage)
        }

    }

    override fun initListener() {
        super.initListener()
        // The typed text becomes the userName filter, and the store id is kept.
        mBinding.searchTitle.setSearchClickListener {
            vm?.getFollowSeller(it, mStoreId)
        }

        // Cancelling reloads the store's full list with no name filter.
        mBinding.searchTitle.setCancelSearchClickListener {
            vm?.getFollowSeller(dataId = mStoreId)
        }
    }

    override fun initData() {
        // If initViewModel has not run yet, vm is null and this load does nothing.
        vm?.getFollowSeller(dataId = mStoreId)
    }

    override fun initViewModel() {
        super.initViewModel()
        vm = getActivityViewModel(FollowSellerVM::class.java)
    }

    override fun observer() {
        super.observer()
        vm?.sellers?.observe(this) {
            // The empty message depends on whether the empty result came from a search.
            if (it.isEmpty()) {
                mBinding.refreshLayout.showEmpty(if (mBinding.searchTitle.isSearch()) SEARCH_RESULT_EMPTY else RESULT_EMPTY)
            } else {
                mBinding.refreshLayout.showContent()
            }
            // Runs even for an empty list, so rows from an earlier result are cleared.
            mBinding.rvList.setDifferModels(it)
        }
    }

    override fun onBackPressed() {
        // The first back press only ends search mode, and a second one closes the screen.
        if (mBinding.searchTitle.isSearch()) {
            mBinding.searchTitle.cancelSearch()
            return
        }

        super.onBackPressed()
    }


}
