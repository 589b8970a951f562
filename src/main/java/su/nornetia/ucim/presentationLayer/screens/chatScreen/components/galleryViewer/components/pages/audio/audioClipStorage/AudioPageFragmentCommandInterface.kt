/*
 * Extends the shared audio/video page commands with visualisation hooks: one receives the playing
 * clip's audio session id, and the other tears the visualisation down.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.clipStorage.AudioVideoPageFragmentCommandInterface

interface AudioPageFragmentCommandInterface : AudioVideoPageFragmentCommandInterface {

    fun initVisualisation(audioSessionId: Int)

    fun releaseVisualisation()
}
