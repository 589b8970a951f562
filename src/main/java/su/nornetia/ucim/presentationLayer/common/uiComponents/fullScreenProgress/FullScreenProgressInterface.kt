/*
 * Contract for showing and hiding a progress dialog, with isFullScreen defaulting to false.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.fullScreenProgress

import android.content.Context

interface FullScreenProgressInterface {

    fun show(context: Context, isFullScreen: Boolean = false)

    fun hide()
}
