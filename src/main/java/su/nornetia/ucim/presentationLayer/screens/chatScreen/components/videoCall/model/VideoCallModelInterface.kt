/*
 * Declares what the video call screen needs from its model: loading the chat room and call data,
 * adding users, choosing the audio source and holding audio focus, a call duration timer, and mute
 * toggle and media state updates.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.model

import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ChatRoomCallExtendedDTO
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceItem
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.AudioSource
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto.MuteTogglesState

interface VideoCallModelInterface {
  /**
   * In the shown implementation, getChatRoom must finish before chatRoom, isGroupChat or the
   * interlocutor getters are read.
   */
  suspend fun getChatRoom(): ChatRoom?
  suspend fun getCall(chatRoomId: String): Result<ChatRoomCallExtendedDTO>

  suspend fun addUsersToChat(chatRoomId: String, contacts:List<Contact>)

  /**
   * Read-only here; the implementation fills it through getChatRoom.
   */
  val chatRoom: ChatRoom?
  val isGroupChat: Boolean
  val mediaState: MediaState

  fun getInterlocutorsNames(profileId: String): List<String>


  fun getInterlocutorsProfileIds(profileId: String): List<String>

  fun getSwitchAudioSourceMenu(): List<AudioSourceItem>

  fun getActiveAudioSource(): AudioSource

  fun switchToAudioSource(source: AudioSource)

  /**
   * A second start while the timer runs keeps the existing timer, and stopDurationTimer stops it.
   */
  suspend fun startDurationTimer(tickAction: (Int) -> Unit)
  fun stopDurationTimer()

  fun calculateTogglesState(): MuteTogglesState

  fun initAudioSource()
  fun requestAudioFocus()
  fun abandonAudioFocus()

  /**
   * Both replace mediaState; only the video update may also switch the audio source.
   */
  fun updateMediaStateAudio(isAudioMuted: Boolean)
  fun updateMediaStateVideo(isVideoMuted: Boolean)

  /**
   * Replaces the params that later getChatRoom calls use.
   */
  fun updateCallParams(lastCallParams: ChatScreenCallParams)
}
