/*
 * Zero-argument action that does nothing when invoked.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

internal object StartScreenShareNoOp : () -> Unit {
    override fun invoke() = Unit
}
