/*
 * Shows a drawer popup that lists cities from MainVM's cityList, with sticky group headers and an
 * index bar. onCreate binds the layout, gets the view model from the hosting activity, registers
 * the observer and configures the list, then calls loadCityList so the observer can fill mList.
 * Tapping a row or the reset entry passes a PopCityBean.Bran to the callback set by
 * setCityClickListener, updates the check marks and dismisses the popup. Selection is kept in each
 * bean's isSelect field, so the marks stay in the shared list.
 */
package com.raldero.liveplayer.pop

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.raldero.common.ktx.getActivityViewModel
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.home.PopCityBean
import com.raldero.liveplayer.databinding.ItemPopSelectCityBinding
import com.raldero.liveplayer.databinding.PopLiveSelectBinding
import com.raldero.liveplayer.ui.home.MainVM
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.DrawerPopupView
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration

class PopSelectCity(private val mContext: AppCompatActivity) : DrawerPopupView(mContext) {

    private var cityClick: (PopCityBean.Bran) -> Unit = {}
    /**
     * The same list instance is shared by the header decoration, the adapter models and the index
     * bar, so rows are cleared and added into it rather than the list replaced.
     */
    private val mList: MutableList<PopCityBean.Bran> by lazy {
        arrayListOf()
    }

    private var mBinding: PopLiveSelectBinding? = null

    private var liveVM: MainVM? = null

    override fun getImplLayoutId(): Int = R.layout.pop_live_select

    override fun onCreate() {
        super.onCreate()
        mBinding = PopLiveSelectBinding.bind(popupImplView)
        liveVM = mContext.getActivityViewModel(MainVM::class.java)
        // The observer is registered before loadCityList is called at the end of onCreate, and
        // after the binding exists, so it can update the views.
        observer()
        mBinding?.let { binding ->
            binding.llTitle.text = "选择城市"
            binding.tvType.text = "全国"
            // The decoration holds a reference to mList, so it sees rows that the observer adds
            // later.
            val sourceDecoration = SuspensionDecoration(mContext, mList).apply {
                setTextPaddingLeft(ConvertUtils.dp2px(13f))
                setColorTitleBg(resources.getColor(R.color.color_F8F8F7))
            }
            binding.rvList.addItemDecoration(sourceDecoration)
            binding.rvList.linear().divider(R.drawable.pop_item_divider).setup {
                addType<PopCityBean.Bran>(R.layout.item_pop_select_city)
                onBind {
                    val cityMode = getModel<PopCityBean.Bran>()
                    val itemBinding = ItemPopSelectCityBinding.bind(itemView)
                    itemBinding.tvCityName.text = cityMode.cityName
                    // INVISIBLE rather than GONE keeps the icon's space, so city names stay
                    // aligned whether or not a row is checked.
                    if (cityMode.isSelect) {
                        itemBinding.ivSel.visibility = View.VISIBLE
                    } else {
                        itemBinding.ivSel.visibility = View.INVISIBLE
                    }
                }
                onClick(R.id.ll_city) {
                    val cityMode = getModel<PopCityBean.Bran>()
                    cityClick(cityMode)
                    // Only the row whose cityId matches the tapped one stays selected. For
                    // example, tapping cityId 5 sets isSelect to true on 5 and to false on every
                    // other row, including the one selected before.
                    val currentList = models
                    if (currentList != null) {
                        for (model in currentList) {
                            if (model is PopCityBean.Bran) {
                                model.isSelect = model.cityId == cityMode.cityId
                            }
                        }
                        // All rows are rebound because any row's mark may have changed.
                        notifyItemRangeChanged(0, currentList.size)
                        // The header's own check mark is hidden because a specific city now
                        // replaces the reset entry.
                        binding.ivSel.visibility = View.INVISIBLE
                    }
                    dismiss()
                }
            }.models = mList
            // The index bar gets the list's layout manager so it can scroll the list.
            binding.indexBar.setNeedRealIndex(true)
                .setmLayoutManager(binding.rvList.layoutManager as LinearLayoutManager?)
            // Resets the choice to the nationwide entry and clears all list selections
            binding.llRestChose.setOnClickListener {
                // Only cityName is set, and the bean's other fields keep their constructor
                // defaults.
                cityClick(PopCityBean.Bran(cityName = "全国"))
                binding.ivSel.visibility = View.VISIBLE
                val models = binding.rvList.models
                if (models != null) {
                    for (model in models) {
                        if (model is PopCityBean.Bran) model.isSelect = false
                    }
                    binding.rvList.adapter?.notifyItemRangeChanged(0, models.size)
                }
                dismiss()
            }
        }
        liveVM?.loadCityList()
    }

    private fun observer() {
        // The popup is the lifecycle owner, so deliveries are tied to the popup's lifecycle.
        liveVM?.cityList?.observe(this) {
            // Each delivery replaces the rows, so a held list delivered again before the fresh one
            // does not list every city twice.
            mList.clear()
            mList.addAll(it)
            mBinding?.let { b ->
                b.indexBar.setNeedRealIndex(true).setmSourceDatas(mList).invalidate()
                b.rvList?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * If this is never called, row taps only update the marks and dismiss the popup.
     */
    fun setCityClickListener(click: (PopCityBean.Bran) -> Unit) {
        cityClick = click
    }
}
