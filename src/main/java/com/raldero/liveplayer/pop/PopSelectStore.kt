/*
 * Shows a side drawer listing stores from MainVM and reports the choice through the callback set
 * with setStoreClickListener. onCreate binds the layout and wires the list and the reset row. It
 * then asks the view model to load stores and observes storeList to refresh the rows. A tapped row
 * becomes the selected item by dictValue, while the reset row clears every selection and passes an
 * empty PopStoreBean. Both paths dismiss the drawer.
 */
package com.raldero.liveplayer.pop

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.raldero.common.ktx.getActivityViewModel
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.home.PopStoreBean
import com.raldero.liveplayer.databinding.ItemPopSelectStoreBinding
import com.raldero.liveplayer.databinding.PopLiveSelectBinding
import com.raldero.liveplayer.ui.home.MainVM
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.DrawerPopupView

/**
 *@Description  门店选择弹窗
 *
 */
class PopSelectStore(private val mContext: AppCompatActivity) : DrawerPopupView(mContext) {
    private var mBinding: PopLiveSelectBinding? = null
    /**
     * Starts empty; rows appear only once storeList emits and setDifferModels replaces the models.
     */
    private val mList:List<PopStoreBean> by lazy { mutableListOf() }
    private var liveVM:MainVM? = null
    /**
     * No-op until setStoreClickListener is called; it is read at tap time, so setting it after
     * onCreate still takes effect.
     */
    private var mClick: (PopStoreBean) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        mBinding = PopLiveSelectBinding.bind(popupImplView)
        liveVM = mContext.getActivityViewModel(MainVM::class.java)
        mBinding?.let { binding ->
            binding.llTitle.text = "选择门店"
            binding.tvType.text = "全部门店"
            binding.indexBar.visibility = View.GONE
            binding.rvList.linear().divider(R.drawable.pop_item_divider).setup {
                addType<PopStoreBean>(R.layout.item_pop_select_store)
                onBind {
                    val mBind = ItemPopSelectStoreBinding.bind(itemView)
                    val itemModel = getModel<PopStoreBean>()
                    mBind.tvStoreName.text = itemModel.dictLabel
                    if (itemModel.isSelect) {
                        mBind.ivSel.visibility = View.VISIBLE
                    } else  mBind.ivSel.visibility = View.INVISIBLE
                }

                onClick(R.id.tv_store_name) {
                    val itemModel = getModel<PopStoreBean>()
                    mClick(getModel())
                    models?.let { list ->
                        list.forEach {
                            if (it is PopStoreBean)
                                // Selection is by dictValue, so every row sharing the tapped value
                                // is marked; e.g. tapping a row with value 3 leaves only rows with
                                // value 3 checked.
                                it.isSelect = it.dictValue == itemModel.dictValue
                        }

                        // Rebinds all rows so the previous row's check mark is cleared, not only
                        // the tapped one.
                        notifyItemRangeChanged(0, list.size)
                        // Hides the drawer-level ivSel, which the reset row shows, so it is not
                        // checked alongside a store.
                        binding.ivSel.visibility = View.INVISIBLE
                    }
                    dismiss()
                }

            }.models = mList

            binding.llRestChose.setOnClickListener {
                // An empty PopStoreBean tells the callback that no specific store is chosen.
                mClick(PopStoreBean())
                binding.ivSel.visibility = View.VISIBLE
                binding.rvList.models?.let { list ->
                    list.forEach {item->
                        if(item is PopStoreBean)
                            item.isSelect=false

                    }
                    binding.rvList.adapter?.notifyItemRangeChanged(0,list.size)
                }

                dismiss()
            }
        }
        liveVM?.loadStoreList()
        // Observed with the activity as lifecycle owner, so the observer is removed only when the
        // activity is destroyed, not when the drawer closes.
        liveVM?.storeList?.observe(mContext){
            mBinding?.rvList?.setDifferModels(it)
        }
    }

    fun setStoreClickListener(click: (PopStoreBean) -> Unit) {
        mClick = click
    }

    override fun getImplLayoutId(): Int = R.layout.pop_live_select
}
