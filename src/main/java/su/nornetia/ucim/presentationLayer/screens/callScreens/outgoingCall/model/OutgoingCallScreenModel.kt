/*
 * Holds the model for the outgoing call screen. It inherits call handling from the shared call
 * screen model and adds two decisions based on the screen parameters. The group-call flag comes
 * from an explicit assignment if one was made, and otherwise from the stored chat room; the
 * presenter reads it both when it starts the call and when it routes joins. The sound channel
 * depends on the audio sources currently available and on the requested media state.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.model

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.enums.AudioSource
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.enums.SoundChannel
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.OutgoingCallScreenParams
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.model.CallScreenModel

@ActivityScope
open class OutgoingCallScreenModel @Inject constructor(private val screenParams: OutgoingCallScreenParams,
                                                       instantMessagingCallService: InstantMessagingCallWebServiceInterface,
                                                       private val roomsDb: RoomsDbServiceInterface,
                                                       keyValueStorageService: KeyValueStorageServiceInterface,
                                                       audioService: AudioSourceServiceInterface,
                                                       coroutinesManager: CoroutinesUIManagerInterface) :
    CallScreenModel(instantMessagingCallService, roomsDb, keyValueStorageService, audioService, coroutinesManager) {
    /**
     * Null until isGroupCall is set; after that, the explicit value overrides the stored room.
     */
    private var _isGroupCall: Boolean? = null
    override var isGroupCall: Boolean
    set(value) {
        _isGroupCall = value
    }

    // Falls back to the stored chat room when no explicit value has been set
    get() {
        // Until a value is assigned, each read queries the rooms database again. A missing room
        // counts as not a group, so an unknown chat room id gives false.
        return _isGroupCall ?: (roomsDb.getChatRoom(screenParams.chatRoomId)?.isGroup ?: false)
    }


    override fun calculateSoundChannel(): SoundChannel {
        val sources = audioService.getAvailableSources()
        // A wired headset or Bluetooth source overrides the media state: an audio-only call with a
        // headset connected still yields SPEAKERPHONE_RINGTONE.
        return if (sources.contains(AudioSource.WIRED_HEADSET) || sources.contains(AudioSource.BLUETOOTH)) {
            SoundChannel.SPEAKERPHONE_RINGTONE
        } else {
            // Because this when is used as an expression, it must name every MediaState value, so
            // adding a value needs a branch here.
            when (screenParams.mediaState) {
                MediaState.AUDIO -> SoundChannel.EARPIECE
                MediaState.VIDEO, MediaState.AUDIO_VIDEO, MediaState.NONE -> SoundChannel.SPEAKERPHONE_MEDIA
            }
        }
     }
}
