package com.raldero.liveplayer

import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.commonsdk.UMConfigure

/**
 * Robolectric keeps static state from one test to the next, while each test has an app of its
 * own: ARouter is made to initialise again with the next app, and analytics start unset.
 */
fun resetAppState() {
    for (router in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
        router.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
    }
    UMConfigure.isInit = false
}
