/*
 * Shows a side drawer that lists brands from the activity's MainVM, with sticky group headers and
 * an index bar, and reports the chosen brand to a callback the caller supplies. onCreate binds the
 * view, subscribes to modelList, builds the list and only then asks the view model to load. Each
 * emission lands in mList and refreshes both the adapter and the index bar. Tapping a brand marks
 * only that brand as selected, while tapping the "按车型" row clears every brand mark and shows its
 * own check. Both paths call the callback before dismissing the drawer.
 */
package com.raldero.liveplayer.pop

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.raldero.common.ktx.getActivityViewModel
import com.raldero.common.ktx.loadUrl
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.home.PopBrandBean.Bran
import com.raldero.liveplayer.databinding.ItemPopSelectBrandBinding
import com.raldero.liveplayer.databinding.PopLiveSelectBinding
import com.raldero.liveplayer.ui.home.MainVM
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.DrawerPopupView
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration

class PopSelectModel(private val mContext: AppCompatActivity) : DrawerPopupView(mContext) {

    private var mBinding: PopLiveSelectBinding? = null
    private var liveVM: MainVM? = null
    /**
     * Rows for the adapter, the suspension headers and the index bar; only the observer changes
     * which brands it holds.
     */
    private val mList by lazy { mutableListOf<Bran>() }

    /**
     * A no-op by default, so taps made before setModelClickListener still update the selection and
     * dismiss the drawer.
     */
    private var mClick: ((Bran) -> Unit) = {}

    override fun onCreate() {
        super.onCreate()
        mBinding = PopLiveSelectBinding.bind(popupImplView)
        liveVM = mContext.getActivityViewModel(MainVM::class.java)
        // Subscribed before the adapter exists; the safe calls in the callback skip the refresh
        // until rvList has an adapter.
        observer()
        mBinding?.apply {
            llTitle.text = "选择车型"
            tvType.text = "全部品牌"
            rvList.addItemDecoration(SuspensionDecoration(mContext, mList).apply {
                setTextPaddingLeft(ConvertUtils.dp2px(13f))
                setColorTitleBg(resources.getColor(R.color.color_F8F8F7))
            })
            rvList.linear().divider(R.drawable.pop_item_divider)
                .setup {
                    addType<Bran>(R.layout.item_pop_select_brand)

                    onBind {
                        val model = getModel<Bran>()
                        val binding: ItemPopSelectBrandBinding = ItemPopSelectBrandBinding.bind(itemView)

                        binding.apply {
                            tvBrandName.text = model.brandName
                            ivBrandLogo.loadUrl(model.brandLogo)
                            if (model.isSelect) {
                                ivSel.visibility = View.VISIBLE
                            } else {
                                ivSel.visibility = View.INVISIBLE
                            }
                        }
                    }

                    onClick(R.id.ll_model) {
                        val model = getModel<Bran>()// 当前item实体类
                        mClick(model)

                        // 只保留当前点击品牌的选中状态
                        val models = this@setup.models
                        if (models != null) {
                            models.forEach {
                                if (it is Bran) {
                                    // Example: with brands 3, 5 and 8 and a tap on 5, only brand 5
                                    // ends with isSelect true, and all three rows rebind.
                                    it.isSelect = it.brandId == model.brandId
                                }
                            }
                            // 更新全部
                            this@setup.notifyItemRangeChanged(0, models.size)
                            // 更新其他按钮的选中状态
                            ivSel.visibility = View.INVISIBLE
                        }
                        dismiss()
                    }
                }.models = mList
            // The cast holds because linear() above put a LinearLayoutManager on rvList.
            indexBar.setNeedRealIndex(true).setmLayoutManager(rvList.layoutManager as LinearLayoutManager)

            // 其他点击事件
            // 按车型 点击回调
            llRestChose.setOnClickListener {
                // 回调一个只有名称的对象
                mClick(Bran(brandId = null, brandName = "按车型"))
                ivSel.visibility = View.VISIBLE
                val models = rvList.models
                if (models != null) {
                    models.forEach {
                        if (it is Bran) {
                            it.isSelect = false
                        }
                    }
                    // onBind reads isSelect, so rebinding every row hides all the brand checks.
                    rvList.adapter?.notifyItemRangeChanged(0, models.size)
                }
                dismiss()
            }
        }
        // Called last, so the rows that come back find the adapter and index bar already set up.
        liveVM?.getModeList()
    }

    private fun observer() {
        liveVM?.modelList?.observe(mContext, Observer {
            // Each emission replaces the rows, so calling getModeList again adds no duplicate
            // entries to the list, the index bar and the suspension headers.
            mList.clear()
            mList.addAll(it)
            mBinding?.apply {
                indexBar.setNeedRealIndex(true).setmSourceDatas(mList).invalidate()
                rvList?.adapter?.notifyDataSetChanged()
            }
        })
    }


    /**
     * Must match the layout that PopLiveSelectBinding binds in onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_live_select
    }

    /**
     * Replaces any earlier listener; the callback gets a Bran with a null brandId when the 按车型 row
     * is tapped.
     */
    fun setModelClickListener(click: ((Bran) -> Unit)) {
        mClick = click
    }
}
