/*
 * Shows a centered popup with a close button and two action buttons, each of which runs a
 * caller-supplied callback and then dismisses the popup. Callers set the callbacks through
 * startPush and chooseLiveStream before the user taps.
 */
package com.raldero.liveplayer.pop

import android.content.Context
import com.raldero.liveplayer.R
import com.raldero.liveplayer.databinding.PopPushScreenBinding
import com.lxj.xpopup.core.CenterPopupView

class PopPushScreen(context: Context) : CenterPopupView(context) {

    private var mBinding: PopPushScreenBinding? = null

    /**
     * Both callbacks default to no-ops, so a tap before a setter is called only dismisses the
     * popup.
     */
    private var mStartPush: () -> Unit = {}
    private var mChooseLiveStream: () -> Unit = {}
    override fun getImplLayoutId(): Int {
        return R.layout.pop_push_screen
    }

    override fun onCreate() {
        super.onCreate()
        // Binding happens in onCreate because popupImplView is inflated from getImplLayoutId by
        // then.
        mBinding = PopPushScreenBinding.bind(popupImplView)
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
        mBinding?.tvStartPush?.setOnClickListener {
            mStartPush.invoke()
            dismiss()
        }
        mBinding?.tvChooseStream?.setOnClickListener {
            mChooseLiveStream.invoke()
            dismiss()
        }
    }

    fun startPush(listener: () -> Unit) {
        mStartPush = listener
    }

    fun chooseLiveStream(listener: () -> Unit) {
        mChooseLiveStream = listener
    }
}
