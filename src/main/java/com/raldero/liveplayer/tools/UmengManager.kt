package com.raldero.liveplayer.tools

import com.raldero.common.App
import com.umeng.commonsdk.UMConfigure

/**
 * 友盟统计: preInit may run at every start; initUmeng starts collection and runs only after the
 * privacy consent. A null app key and channel make the SDK read UMENG_APPKEY and UMENG_CHANNEL
 * from the manifest.
 */
object UmengManager {

    @JvmStatic
    fun preInit() {
        UMConfigure.preInit(App.context, null, null)
    }

    @JvmStatic
    fun initUmeng() {
        // After this UMConfigure.getInitStatus turns true, which is how the tests tell that
        // consent started collection.
        UMConfigure.init(App.context, null, null, UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
