/*
 * Lets a list adapter receive a callback that closes its dialog.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.optionDialogs

interface DialogAdapter {
    fun setDismissCallback(callback: () -> Unit)
}
