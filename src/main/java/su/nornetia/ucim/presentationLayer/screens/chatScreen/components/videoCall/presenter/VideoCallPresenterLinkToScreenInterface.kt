/*
 * Callbacks for switching from chat and for reporting video-call permission results.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

interface VideoCallPresenterLinkToScreenInterface {

    fun switchFromChat()

    fun videoCallPermissionGranted()

    fun videoCallPermissionDenied()

}
