/*
 * Launch screen that decides where the user goes. On the first launch it shows a privacy popup
 * that cannot be dismissed. Declining finishes the activity. Accepting starts Umeng, routes onward
 * and clears the first-launch flag. On later launches it routes at once. Routing sends users
 * without a stored token to login and all others to the main screen, then finishes this activity.
 */
package com.raldero.liveplayer

import android.content.Intent

import com.raldero.common.base.BaseActivity
import com.raldero.common.ktx.ActivityBinderLazy
import com.raldero.common.ktx.navigation
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.databinding.ActivityFirstBinding
import com.raldero.liveplayer.pop.PopPrivacyAgreement
import com.raldero.liveplayer.pop.PrivacyListener
import com.raldero.liveplayer.tools.UmengManager
import com.lxj.xpopup.XPopup
import com.raldero.common.router.RouterPaths

class FirstActivity : BaseActivity() {

    private val binding: ActivityFirstBinding by ActivityBinderLazy(ActivityFirstBinding::class.java, this)


    override fun initView() {
        /* 隐私弹窗 */
        if (MMKVHelper.isFirst()) {
            val pop = PopPrivacyAgreement(this)
            pop.setOnPrivacyListener(object : PrivacyListener {
                override fun cancel() {
                    finish()
                }

                // finish inside navi does not stop this method, so changeFirst still runs after
                // navigation.
                override fun agree() {
                    pop.dismiss()
                    //启动umeng
                    UmengManager.preInit()
                    UmengManager.initUmeng()

                    navi()

                    //不再弹出弹窗
                    MMKVHelper.changeFirst()
                }
            })
            //弹窗(点外部区域不消失，禁止返回键，状态栏文字图标变成黑色)
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isLightStatusBar(true)
                .isLightNavigationBar(true)
                .asCustom(pop)
                .show()
        } else {
            navi()
        }
    }

    /**
     * A new intent delivered to a running instance routes again, using the current token.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navi()
    }

    override fun initData() {
    }


    private fun navi() {
        //无token跳转到登录模块 登录过就直接到首页
        if (MMKVHelper.queryUserToken().isEmpty()) {
            navigation(RouterPaths.LOGIN)
        } else {
            navigation(RouterPaths.MAIN_MAIN)
        }

        // Finishes so Back from the target screen does not return here.
        finish()
    }

}
