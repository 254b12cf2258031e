/*
 * Lists the cities from the view model in a letter-indexed list with floating section headers,
 * shows above it the city found from the device's last network location, and returns the tapped
 * city to the caller. initView wires the list, its decoration and the index bar to mList. The
 * cityList observer refills mList and redraws the list and the bar, and the cityInfo observer
 * fills in the located city. Both kinds of tap go through choose, which sets the result and
 * finishes.
 */
package com.raldero.liveplayer.ui.city

import android.content.Intent
import android.location.Geocoder
import android.location.LocationManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import com.raldero.common.base.BaseActivity
import com.raldero.common.ktx.ActivityBinderLazy
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.CityListBean
import com.raldero.liveplayer.databinding.ActivityCityListBinding
import com.raldero.liveplayer.databinding.ItemCityListBinding
import com.raldero.liveplayer.ui.profile.EditProfileActivity

/**
 * 选择城市: the cities grouped by letter with the index bar, and the located city on top; a tap
 * returns the city (id and name) to the caller.
 */
class CityListActivity : BaseActivity() {

    private val mBinding: ActivityCityListBinding by ActivityBinderLazy(ActivityCityListBinding::class.java, this)
    private var vm: CityVM? = null
    /**
     * Handed to the section decoration, the adapter and the index bar. The code only clears and
     * refills it in place, then redraws.
     */
    private val mList = mutableListOf<CityListBean.City>()

    override fun initViewModel() {
        vm = getActivityViewModel(CityVM::class.java)
    }

    override fun initView() {
        mBinding.rvCityList.addItemDecoration(SuspensionDecoration(this, mList))
        mBinding.rvCityList.linear().setup {
            addType<CityListBean.City>(R.layout.item_city_list)
            onBind {
                ItemCityListBinding.bind(itemView).tvCityName.text = getModel<CityListBean.City>().name
            }
            onClick(R.id.tv_city_name) {
                getModel<CityListBean.City>().let { choose(it.id, it.name) }
            }
        }.models = mList
        // The index bar scrolls through the LinearLayoutManager that linear() installed just
        // above. The cast fails if another manager is set.
        mBinding.indexBar.setmLayoutManager(mBinding.rvCityList.layoutManager as LinearLayoutManager)
            .setNeedRealIndex(true).setmSourceDatas(mList)
    }

    override fun observer() {
        vm?.cityList?.observe(this) {
            mList.clear()
            mList.addAll(it)
            mBinding.rvCityList.adapter?.notifyDataSetChanged()
            mBinding.indexBar.invalidate()
        }
        vm?.cityInfo?.observe(this) { city ->
            mBinding.tvLocalCityName.text = city.cityname
            mBinding.tvLocalCityName.setOnClickListener { choose(city.cityid, city.cityname.orEmpty()) }
        }
    }

    override fun initData() {
        vm?.getCity()
        locate()
    }

    /** The city of the last known network location, when there is one and it may be read. */
    private fun locate() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Without location permission getLastKnownLocation throws SecurityException. Both that and
        // a null last location return early and leave the located city empty.
        val location = try {
            manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            null
        } ?: return
        @Suppress("DEPRECATION")
        Geocoder(this).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()?.locality?.let {
            vm?.getCityInfo(it)
        }
    }

    private fun choose(id: Int, name: String) {
        // The id goes out as a String because EditProfileActivity reads CITY_ID with
        // getStringExtra. That call would give null for an Int extra, and the result would be
        // dropped.
        setResult(RESULT_OK, Intent().putExtra(EditProfileActivity.CITY_ID, id.toString()).putExtra(EditProfileActivity.CITY_NAME, name))
        finish()
    }
}
