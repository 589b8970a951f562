/*
 * Contract for a per-page audio or video playback holder: it gets a view and page info, then takes
 * play, pause, seek and page-leave actions and reports whether it is playing.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.clipStorage

import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

interface AudioVideoClipStorageInterface<TP : PageInfo, TV : AudioVideoPageFragmentCommandInterface> {
    fun setView(view: TV)
    fun setPageInfo(pageInfo: TP)
    fun isPlaying(): Boolean
    fun onPlayButtonClick()
    fun onPauseButtonClick()
    fun onSliderDragged(newPosition: Duration)
    fun onUserMovedToOtherPage()
}
