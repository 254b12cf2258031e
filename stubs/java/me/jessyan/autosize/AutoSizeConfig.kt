// Part of the AutoSize replacement (see AutoSize.kt): the settings BaseApp makes, applied to every
// activity as it is created and started.
package me.jessyan.autosize

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the settings and hooks each activity's creation and start to apply them. Unlike AutoSize,
 * it reads no design size from the manifest.
 */
class AutoSizeConfig private constructor() {
    var designWidthInDp = 0
    var designHeightInDp = 0
    var isExcludeFontScale = false
    var isLog = false
    var isCustomFragment = false
    var isUseDeviceSize = false
    val unitsManager = UnitsManager()
    private var application: Application? = null

    fun init(application: Application) {
        if (this.application === application) return
        this.application = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                AutoSize.autoConvertDensityOfGlobal(activity)

            override fun onActivityStarted(activity: Activity) = AutoSize.autoConvertDensityOfGlobal(activity)
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
