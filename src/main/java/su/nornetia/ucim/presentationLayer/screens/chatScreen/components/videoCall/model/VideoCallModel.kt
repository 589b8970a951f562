/*
 * Backs the video call screen of a chat: it loads the chat room from the local rooms store on the
 * IO context, fetches call data and adds users through remote services, and drives audio routing
 * and a call duration timer. mediaState is set once from the call params and then changed by the
 * mute updates. The toggle state, the default audio source and the switch to speakerphone when
 * video turns on all read it. isNeedToAutoSwitchAudioSource ties initAudioSource to
 * updateMediaStateVideo: an earpiece default allows one switch to speakerphone when video is
 * unmuted.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.model

import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import su.nornetia.restapi.api.ChatCallApi
import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ChatRoomCallExtendedDTO
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.qualifiers.IO
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceItem
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.helpers.timers.CalculatedIntervalTimer
import su.nornetia.ucim.helpers.timers.Timer
import su.nornetia.ucim.helpers.utils.getInterlocutors
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.AudioSource
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto.MuteTogglesState

@ActivityScope
class VideoCallModel @Inject constructor(
  private val contactsDb: ContactsDbServiceInterface,
  private val callParams: ChatScreenCallParams,
  private val roomsDb: RoomsDbServiceInterface,
  private val resourcesService: ResourcesServiceInterface,
  private val audioService: AudioSourceServiceInterface,
  private val chatCallApi: ChatCallApi,
  private val instantMessagingService: InstantMessagingWebServiceInterface,
  @IO private val ioContext: CoroutineContext
) : VideoCallModelInterface {
  override var chatRoom: ChatRoom? = null
  /**
   * Read once at construction, while _lastCallParams is still null, so the value comes from the
   * injected callParams; updateCallParams later leaves it unchanged.
   */
  override var mediaState: MediaState = lastCallParams.mediaState

  /**
   * Set by updateCallParams; while null, lastCallParams falls back to the injected callParams, and
   * only later getChatRoom calls read the new value.
   */
  private var _lastCallParams: ChatScreenCallParams? = null
  private var durationTimer: Timer? = null
  /**
   * Cleared after the one switch to speakerphone; initAudioSource sets it to true only when the
   * chosen default is the earpiece.
   */
  private var isNeedToAutoSwitchAudioSource = true

  private val lastCallParams: ChatScreenCallParams
    get() = _lastCallParams ?: callParams

  /**
   * Stores the loaded room in chatRoom, which isGroupChat and the interlocutor getters read, so
   * this must run before them.
   */
  override suspend fun getChatRoom(): ChatRoom? = withContext(ioContext) {
    val chatRoom = roomsDb.getChatRoom(lastCallParams.chatRoomId)
    this@VideoCallModel.chatRoom = chatRoom
    this@VideoCallModel.chatRoom
  }

  /**
   * Runs on the caller's context; chatRoomId must be a UUID string, or UUID.fromString throws
   * IllegalArgumentException.
   */
  override suspend fun getCall(chatRoomId: String): Result<ChatRoomCallExtendedDTO> {

    return chatCallApi.getCall(UUID.fromString(chatRoomId))
  }

  override suspend fun addUsersToChat(chatRoomId: String, contacts: List<Contact>) {
    withContext(ioContext) {
      instantMessagingService.addUsersToChat(chatRoomId, contacts)
    }
  }

  /**
   * Throws if getChatRoom has not yet stored a room.
   */
  override val isGroupChat: Boolean
    get() = chatRoom!!.isGroup

  /**
   * Like the profile id variant, this needs a loaded chatRoom, or the !! throws.
   */
  override fun getInterlocutorsNames(profileId: String): List<String> =
    chatRoom?.getInterlocutors(profileId)?.map { it.name }!!

  override fun getInterlocutorsProfileIds(profileId: String): List<String> =
    chatRoom?.getInterlocutors(profileId)?.map { it.profileId }!!

  /**
   * Wired headset entries are left out of the menu; entries with a null or empty name get a
   * localized label from getAudioSourceText, and all others are kept as they are.
   */
  override fun getSwitchAudioSourceMenu(): List<AudioSourceItem> =
    audioService.getAvailableSourcesWithInfo()
      .filter { it.audioSource != AudioSource.WIRED_HEADSET }
      .map { item ->
        if (item.audioSourceName.isNullOrEmpty())
          AudioSourceItem(
            item.audioSource,
            item.isActive,
            getAudioSourceText(item.audioSource))
        else item
      }

  override fun getActiveAudioSource(): AudioSource = audioService.getCurrentLogicalSource()

  override fun switchToAudioSource(source: AudioSource) {
    audioService.switchToSource(source)

  }

  private fun getAudioSourceText(source: AudioSource): String {
    return when (source) {
      AudioSource.SPEAKERPHONE -> resourcesService
        .getString(R.string.chat_screen_video_audio_source_speakerphone)

      AudioSource.BLUETOOTH -> resourcesService
        .getString(R.string.chat_screen_video_audio_source_bluetooth)

      // Earpiece and wired headset share the default label.
      AudioSource.EARPIECE, AudioSource.WIRED_HEADSET -> resourcesService
        .getString(R.string.chat_screen_video_audio_source_default)
    }
  }

  /**
   * Seconds elapsed since callStartedAt seed the timer, so the display goes on from the real call
   * start. A call that started 90 000 ms ago gives 90, and a missing start time gives 0. The room
   * is reloaded before the running check, so a repeat call still reads the store but keeps the
   * existing timer.
   */
  override suspend fun startDurationTimer(tickAction: (timerValue: Int) -> Unit) {
    val chatRoom = getChatRoom()
    val startedAt = chatRoom?.callStartedAt?.toLocal()?.toDate()?.time

    val pastSeconds = startedAt?.let {
      val now = Date().time
      (now - it) / 1000
    } ?: 0L

    if (durationTimer?.isTimerStarted() == true) return

    // Ticks every 1000 ms; the timer value is narrowed to Int before it reaches tickAction.
    durationTimer = CalculatedIntervalTimer(
      0L,
      TimeUnit.SECONDS.toMillis(1L),
      pastSeconds,
    )
      .setTickListener { _, timerValue, _ ->
        tickAction(timerValue.toInt())
      }
      .start()
  }

  override fun stopDurationTimer() {
    durationTimer?.stop()
  }

  /**
   * Each flag is true when its medium is missing from mediaState; for example, AUDIO gives audio
   * on and video muted.
   */
  override fun calculateTogglesState(): MuteTogglesState {
    val toggles = when (mediaState) {
      MediaState.AUDIO_VIDEO -> MuteTogglesState(
        isAudioMuted = false,
        isVideoMuted = false
      )

      MediaState.AUDIO -> MuteTogglesState(
        isAudioMuted = false,
        isVideoMuted = true
      )

      MediaState.VIDEO -> MuteTogglesState(
        isAudioMuted = true,
        isVideoMuted = false
      )

      MediaState.NONE -> MuteTogglesState(
        isAudioMuted = true,
        isVideoMuted = true
      )
    }
    return toggles
  }

  /**
   * The flag is set before switching, so it reflects the default that calculateAudioSource chose.
   */
  override fun initAudioSource() {
    val defaultAudioSource = calculateAudioSource()
    isNeedToAutoSwitchAudioSource = (defaultAudioSource == AudioSource.EARPIECE)
    switchToAudioSource(defaultAudioSource)
  }

  override fun requestAudioFocus() =
    audioService.requestFocus()

  override fun abandonAudioFocus() =
    audioService.abandonFocus()

  override fun updateMediaStateAudio(isAudioMuted: Boolean) {
    // Later toggle and audio source calculations see the new state.
    mediaState = mediaState.updateAudio(isAudioMuted)
  }

  override fun updateMediaStateVideo(isVideoMuted: Boolean) {
    // The media state changes first, and then unmuting video may move audio to speakerphone.
    mediaState = mediaState.updateVideo(isVideoMuted)
    tryToChangeAudioSourceOnVideoModeSwitch(isVideoMuted)
    tryToChangeAudioSourceOnVideoModeSwitch(isVideoMuted)
  }

  override fun updateCallParams(lastCallParams: ChatScreenCallParams) {
    _lastCallParams = lastCallParams
  }

  /**
   * Order of priority: wired headset, then Bluetooth, then the media state. Audio only gives the
   * earpiece, and every other state gives the speakerphone.
   */
  private fun calculateAudioSource(): AudioSource {
    val availableSources = audioService.getAvailableSources()
    return when {
      availableSources.contains(AudioSource.WIRED_HEADSET) -> AudioSource.WIRED_HEADSET
      availableSources.contains(AudioSource.BLUETOOTH) -> AudioSource.BLUETOOTH

      else -> when (mediaState) {
        MediaState.AUDIO_VIDEO, MediaState.VIDEO, MediaState.NONE -> AudioSource.SPEAKERPHONE
        MediaState.AUDIO -> AudioSource.EARPIECE
      }
    }
  }

  /**
   * Acts only when video is unmuted and the flag is still set; clearing the flag before switching
   * makes this a one-time move.
   */
  private fun tryToChangeAudioSourceOnVideoModeSwitch(isVideoToggleChecked: Boolean) {
    if (isVideoToggleChecked) return
    if (!isNeedToAutoSwitchAudioSource) return
    isNeedToAutoSwitchAudioSource = false

    switchToAudioSource(AudioSource.SPEAKERPHONE)
  }
}
