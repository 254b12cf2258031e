/*
 * Bottom sheet with three actions. The cancel text closes the popup itself, while the camera and
 * gallery rows only forward to the callbacks set through setCameraClick and setGalleryClick. Those
 * two rows never dismiss the popup, so any closing after them is left to the callbacks.
 */
package com.raldero.liveplayer.pop

import android.content.Context
import com.raldero.liveplayer.R
import com.raldero.liveplayer.databinding.PopEditIconBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 修改头像
 */
class PopEditIcon(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_edit_icon
    }

    private var mBinding: PopEditIconBinding? = null
    override fun onCreate() {
        super.onCreate()
        mBinding = PopEditIconBinding.bind(popupImplView)
        mBinding?.apply {
            //取消
            tvCancel.setOnClickListener { dismiss() }
            //相机
            llCamera.setOnClickListener { cameraClick() }
            //相册
            llGallery.setOnClickListener { galleryClick() }
        }
    }

    /**
     * Defaults to a no-op that is read at click time, so a tap made before a setter runs does
     * nothing.
     */
    private var cameraClick: () -> Unit = {}

    fun setCameraClick(listener: () -> Unit) {
        cameraClick = listener
    }

    private var galleryClick: () -> Unit = {}

    fun setGalleryClick(listener: () -> Unit) {
        galleryClick = listener
    }
}
