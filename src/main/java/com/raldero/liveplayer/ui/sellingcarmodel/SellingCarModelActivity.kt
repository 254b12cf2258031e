/*
 * Shows a shop's on-sale car models in a two-column grid with refresh and search. The activity
 * reads shopId from the intent extras and asks SellingCarModelVM to load the models. The view
 * model fetches them through SellingCarModelRepo and publishes them as LiveData. The activity
 * observes that LiveData, switches between the empty and content states, and diffs each new list
 * into the grid. Search text is kept in mSearch and sent with every reload until the search is
 * cancelled.
 */
package com.raldero.liveplayer.ui.sellingcarmodel

import android.os.Bundle
import com.raldero.common.base.BaseActivity
import com.raldero.common.ktx.ActivityBinderLazy
import com.raldero.common.ktx.addShadow
import com.raldero.common.ktx.loadUrl
import com.raldero.common.ktx.navigation
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.mine.SellingModelBean
import com.raldero.liveplayer.databinding.ActivitySellingCarModelBinding
import com.raldero.liveplayer.databinding.ItemLayoutSellingCarModelBinding
import com.raldero.liveplayer.tools.DataUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.raldero.common.router.RouterPaths
import com.raldero.liveplayer.RESULT_EMPTY
import com.raldero.liveplayer.SEARCH_RESULT_EMPTY
import com.raldero.liveplayer.ui.home.main_param_shop_id

class SellingCarModelActivity : BaseActivity() {

    private val mBinding: ActivitySellingCarModelBinding by ActivityBinderLazy(
        ActivitySellingCarModelBinding::class.java,
        this
    )
    /**
     * Starting models for the grid, which begin empty; later results replace this list through
     * setDifferModels rather than being added to it.
     */
    private val mList: MutableList<SellingModelBean> by lazy { arrayListOf() }
    private var vm: SellingCarModelVM? = null
    /**
     * Current search text, passed as the brand name filter on every reload; null means an
     * unfiltered list.
     */
    private var mSearch: String? = null
    private var shopId: String? = null
    override fun initParams() {
        shopId = intent.extras?.getString("shopId")
    }

    override fun initView() {
        mBinding.searchTitle.addShadow()
        mBinding.rvList.grid(2).setup {
            onBind {
                val layoutBinding = ItemLayoutSellingCarModelBinding.bind(itemView)
                val model = getModel<SellingModelBean>()
                layoutBinding.ivModelImg.loadUrl(model.cover)
                layoutBinding.tvModelName.text = model.seriesName
                layoutBinding.tvModelPrice.text = DataUtils.getPriceHaveSymbol(model.minPrice,model.maxPrice)
                // A liveStatus of 0 marks a model with a live stream, so the button is selected
                // and shows the live icon; any other value unselects the button and clears its
                // image.
                if (model.liveStatus == 0){
                    layoutBinding.llCheckLive.text = "信号流1"
                    layoutBinding.llCheckLive.setSelected(true)
                    layoutBinding.llCheckLive.setImage(R.mipmap.ic_liveing_1)
                }else{
                    layoutBinding.llCheckLive.text = "暂无"
                    layoutBinding.llCheckLive.setSelected(false)
                    layoutBinding.llCheckLive.setImage(0)
                }
            }
            addType<SellingModelBean>(R.layout.item_layout_selling_car_model)
            onClick(R.id.ll_check_live){
                val model = getModel<SellingModelBean>()
                // Only models with liveStatus 0 open the main page, carrying the model's shopId as
                // a string; taps on other items do nothing.
                if (model.liveStatus == 0){
                    navigation(RouterPaths.MAIN_MAIN, Bundle().apply {
                        putString(main_param_shop_id, model.shopId.toString())
                    })
                }
            }
        }.models = mList
        mBinding.searchTitle.bindSearchPageView(mBinding.searchPage)
    }

    override fun initListener() {
        super.initListener()
        mBinding.refreshLayout.onRefresh {
            initData()
        }
        // A search stores its text, so later pull-to-refresh reloads stay filtered until the
        // search is cancelled.
        mBinding.searchTitle.setSearchClickListener { text ->
            mSearch = text
            initData()
        }
        // Cancelling clears the filter and reloads the full list.
        mBinding.searchTitle.setCancelSearchClickListener {
            mSearch = null
            initData()
        }

    }

    override fun initData() {
        // Does nothing while shopId is missing from the extras or the view model has not yet been
        // assigned.
        shopId?.let { vm?.getSaleCar(it,mSearch) }
    }

    override fun observer() {
        super.observer()
        // An empty list shows the empty state; its argument is SEARCH_RESULT_EMPTY while a search is
        // active and RESULT_EMPTY otherwise, so searching and plain browsing can show different empty pages.
        vm?.sellingModels?.observe(this){list->
            if(list.isEmpty()){
                mBinding.refreshLayout.showEmpty(if (mBinding.searchTitle.isSearch()){
                    SEARCH_RESULT_EMPTY
                }else{
                    RESULT_EMPTY
                })
            }else{
                mBinding.refreshLayout.showContent()
            }
            mBinding.rvList.setDifferModels(list)  //局部刷新，减少刷新的动画效果
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm = getActivityViewModel(SellingCarModelVM::class.java)
    }

    override fun onBackPressed() {
        // While a search is active, back leaves the search instead of closing the screen.
        if (mBinding.searchTitle.isSearch()){
            mBinding.searchTitle.cancelSearch()
        }else{
            super.onBackPressed()
        }
    }
}
