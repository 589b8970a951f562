/*
 * Calls a callback whenever the app's configured orientation differs from the last one seen on an
 * orientation sensor event. The sensor angle itself is ignored; each event reads the resources
 * configuration, maps it to VERTICAL, HORIZONTAL or UNDEFINED and compares it with the stored
 * value.
 */
package su.nornetia.ucim.helpers.orientation

import android.content.Context
import android.content.res.Configuration
import android.view.OrientationEventListener
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface

class BackgroundChangeOrientationDetector(private val context: Context,
                                          private val displayInfoService: DisplayInfoServiceInterface,
                                          private val onChangeOrientation:  () -> Unit = {}) : OrientationEventListener(context) {
    private var lastOrientation: Orientation? = null

    override fun onOrientationChanged(orientation: Int) {
        displayInfoService.getSizeCategory()
        val newOrientation = context.resources.configuration.orientation.map()
        if( lastOrientation != newOrientation)
            this.onChangeOrientation.invoke()
        lastOrientation = newOrientation
    }

    override fun enable() {
        // Reset on each enable, so the first event after enabling fires the callback whenever the
        // configuration is portrait or landscape.
        lastOrientation = Orientation.UNDEFINED
        super.enable()
    }

    enum class Orientation {
        VERTICAL, HORIZONTAL, UNDEFINED
    }

    private  fun Int.map(): Orientation {
        return when (this) {
            Configuration.ORIENTATION_PORTRAIT -> Orientation.VERTICAL
            Configuration.ORIENTATION_LANDSCAPE -> Orientation.HORIZONTAL
            else -> Orientation.UNDEFINED
        }
    }
}
