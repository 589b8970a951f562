/*
 * Playback and activation callbacks for gallery pages; activation hooks default to no-ops.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages

interface PageFragmentHostInterface {
    fun startPlaying()
    fun stopPlaying()

    fun onPageActive() {
    }

    fun onPageInactive() {
    }
}
