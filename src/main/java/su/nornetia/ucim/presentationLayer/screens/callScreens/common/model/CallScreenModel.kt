/*
 * Backs the call screens with data and server calls: it builds the name, avatar and avatar stub
 * text shown for a chat room, starts and ends calls through the instant messaging call web
 * service, and runs a 30-second timer that fires a callback when time is up. Each operation hands
 * its work and its result callback to the base class's coroutines manager, so callers get results
 * through callbacks, not return values. A successful start stores the returned call in callInfo,
 * and subclasses choose the sound channel.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.common.model

import java.util.concurrent.TimeUnit

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.helpers.timers.DelayTimer
import su.nornetia.ucim.helpers.timers.Timer
import su.nornetia.ucim.helpers.utils.calculateAvatar
import su.nornetia.ucim.helpers.utils.calculateName
import su.nornetia.ucim.modelLayer.entities.ChatRoomCall
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.enums.SoundChannel
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationExceptionCode
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.calculateAvatarStubText
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.viewModel.CallDisplayInfo
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.viewModel.StartCallResultInfo

@ActivityScope
abstract class CallScreenModel(
        private val instantMessagingCallService: InstantMessagingCallWebServiceInterface,
        private val roomsDb: RoomsDbServiceInterface,
        private val keyValueStorageService: KeyValueStorageServiceInterface,
        protected val audioService: AudioSourceServiceInterface,
        coroutinesManager: CoroutinesUIManagerInterface) : MvpCoroutinesModelBase(coroutinesManager),
        CallScreenModelInterface {
    /**
     * Stays null until a startCall succeeds; a failed start leaves the previous value in place.
     */
    override var callInfo: ChatRoomCall? = null

    /**
     * Set inside the start request block before the service call, so it holds the requested value
     * even when the start fails.
     */
    override var isGroupCall: Boolean = false

    private var lifetimeTimer: Timer? = null

    /**
     * Builds a delay timer of MAX_DELAY_TIME seconds converted to milliseconds (30 becomes 30000)
     * and keeps it so stopLifetimeTimer can stop it.
     */
    override fun startLifetimeTimer(timeIsUpCallback: () -> Unit) {
        lifetimeTimer = DelayTimer(TimeUnit.SECONDS.toMillis(MAX_DELAY_TIME))
                .setTimerCompleteListener { timeIsUpCallback() }
                .start()
    }

    /**
     * Does nothing if the timer was never started.
     */
    override fun stopLifetimeTimer() {
        lifetimeTimer?.stop()
    }

    override fun getDisplayInfo(chatRoomId: String,
                                resultCallback: (CallDisplayInfo?) -> Unit) {
        // Runs the private lookup below through the coroutines manager, with resultCallback
        // receiving its nullable result.
        coroutinesManager.launchFromUI(resultCallback) {
            getDisplayInfo(chatRoomId)
        }
    }

    override fun endCall(chatRoomId: String,
                         resultCallback: () -> Unit) {
        coroutinesManager.launchFromUI(resultCallback) {
            instantMessagingCallService.endCall(chatRoomId)
        }
    }

    override fun startCall(chatRoomId: String,
                           isGroupCall: Boolean,
                           mediaState: MediaState,
                           isIncomingCall: Boolean,
                           resultCallback: (StartCallResultInfo) -> Unit) {
        coroutinesManager.launchFromUIWithException(
                { callInfo, error ->
                    if (error != null) {
                        // Any failure maps to a string resource id and leaves callInfo unchanged.
                        resultCallback(StartCallResultInfo(null, getStartCallErrorMessage(error)))
                    } else {
                        this.callInfo = callInfo
                        resultCallback(StartCallResultInfo(callInfo, null))
                    }
                }) {
            this.isGroupCall = isGroupCall
            instantMessagingCallService.startCall(chatRoomId, mediaState, isGroupCall, isIncomingCall)
        }
    }

    /**
     * Returns null when the chat room is not in the local database or no profile id is stored;
     * otherwise the name and avatar are worked out relative to the current profile.
     */
    private fun getDisplayInfo(chatRoomId: String): CallDisplayInfo? {
        val talkInfo = roomsDb.getChatRoom(chatRoomId)

        return if (talkInfo != null) {
            val currentProfileId = keyValueStorageService.getProfileId()

            if (currentProfileId != null) {
                // A null name becomes an empty string, so CallDisplayInfo and the stub text always
                // get a non-null value.
                val name = talkInfo.calculateName(currentProfileId).orEmpty()
                val nameStub = name.calculateAvatarStubText()
                CallDisplayInfo(talkInfo.calculateAvatar(currentProfileId),
                        name,
                        nameStub)
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Left to each call screen subclass.
     */
    abstract override fun calculateSoundChannel(): SoundChannel

    /**
     * Maps a start failure to a message resource: only a server communication error with the
     * invalid server license code gets the license message; every other throwable, including other
     * server codes, gets the no connection message.
     */
    internal fun getStartCallErrorMessage(error: Throwable) = if (error is ServerCommunicationException
            && error.code == ServerCommunicationExceptionCode.INVALID_SERVER_LICENSE)
        R.string.common_error_invalid_server_license_for_call
    else
        R.string.common_error_no_connection

    companion object {
        private const val MAX_DELAY_TIME = 30L
    }
}
