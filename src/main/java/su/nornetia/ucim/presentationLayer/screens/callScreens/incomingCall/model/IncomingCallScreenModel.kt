/*
 * Backs the incoming call screen: it turns the screen on and keeps it on while the call rings,
 * records whether the keyguard was locked, and refreshes the call details once the user session is
 * connected. screenParams starts as the injected params and switches to a copy built from the
 * server's call data after a fetch succeeds. Shared call behaviour and the injected services go to
 * CallScreenModel; this class fixes the sound channel to the speakerphone ringtone. startWakeUp
 * must run before releaseWakeUp, because release does nothing until a lock exists.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.model

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager

import java.util.UUID

import javax.inject.Inject

import su.nornetia.restapi.api.ChatCallApi
import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.ChatRoomCallExtendedDTO
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.enums.SoundChannel
import su.nornetia.ucim.modelLayer.enums.UserSessionNotification
import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.model.CallScreenModel
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.view.IncomingCallScreenActivity

@ActivityScope
open class IncomingCallScreenModel @Inject constructor(
    private val appContext: Context,
    private val startScreenParams: IncomingCallScreenParams,
    instantMessagingCallService: InstantMessagingCallWebServiceInterface,
    roomsDb: RoomsDbServiceInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
    audioService: AudioSourceServiceInterface,
    coroutinesManager: CoroutinesUIManagerInterface,
    private val chatCallApi: ChatCallApi
) : CallScreenModel(
    instantMessagingCallService,
    roomsDb,
    keyValueStorageService,
    audioService,
    coroutinesManager
), IncomingCallScreenModelInterface {
    /**
     * Null until a call fetch succeeds; after that, screenParams returns these server-refreshed
     * params instead of the injected ones.
     */
    private var updatedScreenParams: IncomingCallScreenParams? = null
    /**
     * Set by startWakeUp; stays null before that, or if the power manager returns no lock.
     */
    private var wakelock: PowerManager.WakeLock? = null

    override val screenParams: IncomingCallScreenParams
        get() = updatedScreenParams ?: startScreenParams

    /**
     * Starts as true and changes only when startWakeUp reads the keyguard state.
     */
    final override var isDeviceLocked: Boolean = true
        private set

    override fun startWakeUp() {
        val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val keyguardManager = appContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Captures the keyguard state at the moment startWakeUp runs; it is not updated
        // afterwards.
        isDeviceLocked = keyguardManager.isKeyguardLocked

        // FULL_WAKE_LOCK keeps the screen fully bright, and ACQUIRE_CAUSES_WAKEUP turns it on at
        // acquire. The activity's simple name serves as the lock tag.
        wakelock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK
                    or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            IncomingCallScreenActivity::class.simpleName
        )?.also {
            // With this timeout the lock releases itself after 32000 ms, even if releaseWakeUp is
            // never called.
            it.acquire(32000)
        }
    }

    override fun releaseWakeUp() {
        // Does nothing when startWakeUp has not created a lock.
        wakelock?.release()
    }

    override fun onSessionChanged(event: UserSessionEvent, onComplete: () -> Unit) {
        // Only CONNECTED or ALREADY_CONNECTED start a fetch; any other notification calls
        // onComplete at once and leaves the params unchanged.
        if(listOf(UserSessionNotification.CONNECTED, UserSessionNotification.ALREADY_CONNECTED).contains(event.notification)) {
            // onComplete is passed to the coroutine manager rather than called here.
            coroutinesManager.launchFromUI(onComplete) {
                // UUID.fromString throws if screenParams.chatRoomId is not a valid UUID string.
                val call = chatCallApi.getCall(
                    UUID.fromString(screenParams.chatRoomId),
                )
                // A failure is only logged, and the params stay as they were.
                if (call is Result.Failure.Error || call is Result.Failure.HttpError) {
                    Logger.log("Updating call info after session established was failed")
                } else if(call is Result.Success<*>) {
                    val value = call.value as ChatRoomCallExtendedDTO
                    // The ids are overwritten from the server. isGroup is true for more than two
                    // participants, and a null list counts as zero. isActive is true for ACTIVE or
                    // DIALING. For example, three participants in state DIALING give isGroup true
                    // and isActive true, while two participants in any other state give false for
                    // both.
                    updatedScreenParams = (updatedScreenParams ?: screenParams).copy(
                        chatRoomId = value.chatRoomId.toString(),
                        callId = value.callId.toString(),
                        isGroup = (value.participants?.size ?: 0) > 2,
                        isActive = listOf(
                            ChatRoomCallExtendedDTO.State.ACTIVE,
                            ChatRoomCallExtendedDTO.State.DIALING
                        )
                            .contains(value.state)
                    )
                }
            }
        } else {
            onComplete()
        }
    }

    /**
     * Incoming calls always ring on the speakerphone ringtone channel.
     */
    override fun calculateSoundChannel() = SoundChannel.SPEAKERPHONE_RINGTONE
}
