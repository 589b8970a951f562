/*
 * Converts between density-independent pixels and physical pixels using the display density from
 * the given Context's resources, and reads the status bar and action bar heights in pixels from
 * the platform and the current theme. screenSize asks a new DisplayInfoService, built on the
 * application context, for the size each time it is read.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.uiCalculator

import android.content.Context
import android.util.DisplayMetrics

import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoService
import su.nornetia.ucim.modelLayer.common.Size

object UICalculator {
    val screenSize: Size
        get() = DisplayInfoService(App.context).getSizeInPix()

    fun dpToPixels(context: Context, dpValue: Float): Int {
        // The result is rounded to the nearest pixel: 10 dp at density 2.75 gives 27.5, which
        // rounds to 28.
        return Math.round(dpValue * getAverageDensity(context))
    }

    fun pixelsToDpInt(context: Context, pixelValue: Float): Int {
        return Math.round(pixelsToDpFloat(context, pixelValue))
    }

    fun pixelsToDpFloat(context: Context, pixelValue: Float): Float {
        return pixelValue / getAverageDensity(context)
    }

    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // A zero id means the platform has no such dimen, so the height stays 0.
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun getActionBarHeight(context: Context): Int {
        val tv = intArrayOf(android.R.attr.actionBarSize)
        val typedArray = context.theme.obtainStyledAttributes(tv)
        val height = typedArray.getDimension(0, 0f).toInt()
        typedArray.recycle()
        return height
    }

    private fun getAverageDensity(context: Context): Float {
        return getDisplayMetrics(context).density
    }

    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        return context.resources.displayMetrics
    }
}
