/*
 * Binds the generic audio/video clip storage contract to audio page info and the audio page
 * command view, so the audio storage can be referred to by this type.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.clipStorage.AudioVideoClipStorageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.AudioPageInfo

interface AudioClipStorageInterface : AudioVideoClipStorageInterface<AudioPageInfo, AudioPageFragmentCommandInterface>
