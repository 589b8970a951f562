/*
 * Turns the app context's display metrics and screen configuration into the app's Size values and
 * its density and size categories.
 */
package su.nornetia.ucim.businessLogicLayer.device.displayInfo

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics

import javax.inject.Inject

import su.nornetia.ucim.modelLayer.common.Size

/**
 * Reads the display from the app's resources on every call, so it follows orientation changes.
 */
class DisplayInfoService @Inject constructor(private val appContext: Context) : DisplayInfoServiceInterface {

    private val metrics: DisplayMetrics get() = appContext.resources.displayMetrics

    override fun getSizeInPix(): Size = metrics.let { Size(it.widthPixels, it.heightPixels) }

    /**
     * Divides pixels by density and truncates: 1080 px at density 2.625 gives 411.43, so 411 dp.
     */
    override fun getSizeInDp(): Size = metrics.let { Size((it.widthPixels / it.density).toInt(), (it.heightPixels / it.density).toInt()) }

    override fun getDensityCategory(): DisplayDensityCategory {
        val dpi = metrics.densityDpi
        // Upper bounds are inclusive and checked in rising order. 420 dpi is above XHIGH (320) and
        // within XXHIGH (480), so it is XXHDPI; 140 dpi is MDPI, and anything above 480 is
        // XXXHDPI.
        return when {
            dpi <= DisplayMetrics.DENSITY_LOW -> DisplayDensityCategory.LDPI
            dpi <= DisplayMetrics.DENSITY_MEDIUM -> DisplayDensityCategory.MDPI
            dpi <= DisplayMetrics.DENSITY_HIGH -> DisplayDensityCategory.HDPI
            dpi <= DisplayMetrics.DENSITY_XHIGH -> DisplayDensityCategory.XHDPI
            dpi <= DisplayMetrics.DENSITY_XXHIGH -> DisplayDensityCategory.XXHDPI
            else -> DisplayDensityCategory.XXXHDPI
        }
    }

    override fun getSizeCategory(): DisplaySizeCategory =
        when (appContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_SMALL -> DisplaySizeCategory.SMALL
            Configuration.SCREENLAYOUT_SIZE_NORMAL -> DisplaySizeCategory.NORMAL
            Configuration.SCREENLAYOUT_SIZE_LARGE -> DisplaySizeCategory.LARGE
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> DisplaySizeCategory.XLARGE
            else -> DisplaySizeCategory.UNDEFINED
        }
}
