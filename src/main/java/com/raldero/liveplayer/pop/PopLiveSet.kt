/*
 * Popup attached to another view, with two rows. The rotate row forwards each tap to the setRotate
 * callback. The sound row keeps a local on/off flag, swaps its label and icon on every tap, then
 * reports the new flag through the setSound callback.
 */
package com.raldero.liveplayer.pop

import android.content.Context
import com.raldero.liveplayer.R
import com.raldero.liveplayer.databinding.PopLiveSetBinding
import com.lxj.xpopup.core.AttachPopupView

class PopLiveSet(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_live_set
    }

    /**
     * Starts false and lives only in this popup. A first tap flips it to true, shows "打开声音" with
     * ic_open_sound and passes true to mSound. A second tap switches to "关闭声音" with ic_close_sound
     * and passes false.
     */
    private var isSound = false
    private var mBinding: PopLiveSetBinding? = null
    override fun onCreate() {
        super.onCreate()
        mBinding = PopLiveSetBinding.bind(popupImplView)
        mBinding?.llRotate?.setOnClickListener { mRotate() }
        //切换音频
        mBinding?.apply {
            llSound.setOnClickListener {
                isSound = !isSound
                if (isSound) {
                    llSound.setText("打开声音")
                    llSound.setImage(R.mipmap.ic_open_sound)
                } else {
                    llSound.setText("关闭声音")
                    llSound.setImage(R.mipmap.ic_close_sound)
                }
                mSound.invoke(isSound)
            }
        }
    }

    private var mRotate: () -> Unit = {}
    fun setRotate(rotate: () -> Unit) {
        mRotate = rotate
    }

    private var mSound: (Boolean) -> Unit = {}
    fun setSound(sound: (Boolean) -> Unit) {
        mSound = sound
    }
}
