// Replacement for AutoSize (me.jessyan.autosize), which no registry serves: written from this
// app's callers. Each activity's density is set so that the screen is designWidthInDp wide.
package me.jessyan.autosize

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager
import me.jessyan.autosize.unit.Subunits

object AutoSize {
    @JvmStatic
    fun initCompatMultiProcess(context: Context) {
        AutoSizeConfig.getInstance().init(context.applicationContext as android.app.Application)
    }

    /** Scales dp (and, if asked, sp and the subunit) of the activity and the app to the design. */
    @JvmStatic
    fun autoConvertDensityOfGlobal(activity: Activity) {
        val config = AutoSizeConfig.getInstance()
        if (config.designWidthInDp <= 0) return
        val system = Resources.getSystem().displayMetrics
        val screenWidth = if (config.isUseDeviceSize) {
            val real = DisplayMetrics()
            @Suppress("DEPRECATION")
            (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(real)
            real.widthPixels
        } else {
            system.widthPixels
        }
        val density = screenWidth.toFloat() / config.designWidthInDp
        val fontScale = if (config.isExcludeFontScale) 1f else system.scaledDensity / system.density
        for (metrics in listOf(activity.resources.displayMetrics, activity.application.resources.displayMetrics)) {
            if (config.unitsManager.isSupportDP) {
                metrics.density = density
                metrics.densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
            }
            if (config.unitsManager.isSupportSP) metrics.scaledDensity = density * fontScale
            when (config.unitsManager.supportSubunits) {
                Subunits.PT -> metrics.xdpi = screenWidth * 72f / config.designWidthInDp
                Subunits.IN -> metrics.xdpi = screenWidth.toFloat() / config.designWidthInDp
                Subunits.MM -> metrics.xdpi = screenWidth * 25.4f / config.designWidthInDp
                Subunits.NONE -> {}
            }
        }
    }
}
