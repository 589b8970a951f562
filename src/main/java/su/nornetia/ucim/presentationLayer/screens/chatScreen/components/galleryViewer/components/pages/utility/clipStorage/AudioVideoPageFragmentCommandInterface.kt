/*
 * Commands a playback holder sends back to a page's UI: error and loading display, the play or
 * pause icon, position text and slider setup and updates, and seek bar visibility.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.clipStorage

import su.nornetia.ucim.modelLayer.common.Duration

interface AudioVideoPageFragmentCommandInterface {
    fun showError()
    fun startPlaying()
    fun setLoadingVisibility(isVisible: Boolean)
    fun showPlay()
    fun showPause()
    fun updatePosition(position: Duration)
    fun updateSlider(position: Duration)
    fun initSlider(position: Duration, duration: Duration)
    fun setSeekBarVisibility(isVisible: Boolean)
}
