/*
 * Shows a centred popup that explains one kind of permission and, once the user confirms, requests
 * it from the system through XXPermissions. The type given to the constructor sets the texts and
 * icon in onCreate. It also decides which branch each button and each request result takes. Each
 * click and request result saves a PopPermission value through MMKVHelper. The listener from
 * setOnSuccessClick is read only when those handlers run, so set it before the popup can be
 * tapped.
 */
package com.raldero.common.pop

import android.content.Context
import android.view.View
import com.raldero.common.R
import com.raldero.common.databinding.PopGetPermissionBinding
import com.raldero.common.mmkv.MMKVHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.CenterPopupView
import com.raldero.common.mmkv.PopPermission

class PopPermissions(context: Context, type: PermissionTAG) : CenterPopupView(context) {

    /**
     * The constructor argument replaces this default in init. initView reads the type only once,
     * in onCreate, so a later change affects the button and dismiss handling but not the texts
     * already shown.
     */
    var type = PermissionTAG.LOCATION
    private var mListener: PopPermissionClick? = null
    /**
     * Lazy because popupImplView holds the inflated pop_get_permission layout only after the popup
     * is created; the first use is in onCreate.
     */
    private val mBinding by lazy {
        PopGetPermissionBinding.bind(popupImplView)
    }

    init {
        this.type = type
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_get_permission
    }

    override fun onCreate() {
        super.onCreate()
        initView()

        // The choice is saved before dismiss(), so onDismiss finds the location value is no longer
        // PopDefault and keeps PopCancel.
        mBinding.tvCancelPermission.setOnClickListener {
            when (type) {
                PermissionTAG.LOCATION -> {
                    MMKVHelper.saveLocationPermission(PopPermission.PopCancel)
                }
                PermissionTAG.STORAGE -> {
                    MMKVHelper.saveStoragePermission(PopPermission.PopCancel)
                }
                PermissionTAG.CAMERA -> {
                    MMKVHelper.saveCameraPermission(PopPermission.PopCancel)
                }
            }

            mListener?.onDismissClick()
            dismiss()
        }

        // The popup closes before the system request starts. For LOCATION, onDismiss may first
        // store PopDismiss, and the request callback later replaces it.
        mBinding.tvSuccessPermission.setOnClickListener {
            when (type) {
                PermissionTAG.LOCATION -> {
                    dismiss()
                    getLocationPermission()
                }
                PermissionTAG.STORAGE -> {
                    dismiss()
                    getStoragePermission()
                }
                PermissionTAG.CAMERA -> {
                    dismiss()
                    getCameraPermission()
                }
            }
        }

    }

    private fun initView() {
        when (type) {
            PermissionTAG.LOCATION -> {
                createLocationView()
            }
            PermissionTAG.STORAGE -> {
                createStorageView()
            }
            PermissionTAG.CAMERA -> {
                createCamera()
            }
        }
    }

    private fun createLocationView() {
        mBinding.tvPermissionTitle.text = "云销售助手”需要获取您的定位权限"
        mBinding.tvPermissionName.text = "定位权限"
        mBinding.tvPermissionDesc.text =
            "为了能够向您推荐更加精准的内容，提供 更加优质的服务，我们需要通过GPS、基 站等方式获取您当前所在的位置信息"
        mBinding.ivPermissionTag.setImageResource(R.mipmap.ic_location_4)

        // Only the location view hides the phone-state row and its text. The other kinds leave
        // them as the layout defines them.
        mBinding.llPhoneState.visibility = View.GONE
        mBinding.tvPhoneStateDesc.visibility = View.GONE
    }

    private fun createStorageView() {
        mBinding.tvPermissionTitle.text = "云销售助手”需要获取您的储存权限"
        mBinding.tvPermissionName.text = "储存权限"
        mBinding.tvPermissionDesc.text = "缓存图片和视频，降低流量消耗"
        mBinding.ivPermissionTag.setImageResource(R.mipmap.ic_save)
    }

    private fun createCamera() {
        mBinding.tvPermissionTitle.text = "云销售助手”需要获取您的相机权限"
        mBinding.tvPermissionName.text = "相机权限"
        mBinding.tvPermissionDesc.text = "使用您的相机拍照"
        mBinding.ivPermissionTag.setImageResource(R.mipmap.ic_save)
    }

    /**
     * Fine location, coarse location and phone state are asked for in one request. The all flag is
     * not checked, so a grant covering only some of them still stores PopAgree.
     */
    private fun getLocationPermission() {
        XXPermissions.with(this.context)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.READ_PHONE_STATE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    MMKVHelper.saveLocationPermission(PopPermission.PopAgree)
                    mListener?.onSuccessClick()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    MMKVHelper.saveLocationPermission(PopPermission.PopCancel)
                    mListener?.onDismissClick()
                }
            })
    }

    private fun getStoragePermission() {
        XXPermissions.with(this.context)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    MMKVHelper.saveStoragePermission(PopPermission.PopAgree)
                    mListener?.onSuccessClick()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    MMKVHelper.saveStoragePermission(PopPermission.PopCancel)
                    mListener?.onDismissClick()
                }
            })
    }

    /**
     * This request covers the camera alone; on a grant the listener is notified before PopAgree is
     * stored.
     */
    private fun getCameraPermission() {
        XXPermissions.with(this.context)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    mListener?.onSuccessClick()
                    MMKVHelper.saveCameraPermission(PopPermission.PopAgree)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    MMKVHelper.saveCameraPermission(PopPermission.PopCancel)
                }
            })
    }

    /**
     * Keeps one listener, and a later call replaces it. If none is set, the safe calls skip every
     * notification.
     */
    fun setOnSuccessClick(listener: PopPermissionClick) {
        this.mListener = listener
    }

    /**
     * Runs on every close. A location value that is still PopDefault becomes PopDismiss. For
     * example, on a first confirm it goes from PopDefault to PopDismiss here, then to PopAgree
     * when the grant arrives.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (type == PermissionTAG.LOCATION && MMKVHelper.queryLocationPermission() == PopPermission.PopDefault) {
            MMKVHelper.saveLocationPermission(PopPermission.PopDismiss)
        }
    }
}
