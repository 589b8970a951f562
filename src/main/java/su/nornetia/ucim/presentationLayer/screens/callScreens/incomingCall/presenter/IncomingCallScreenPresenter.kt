/*
 * Drives the incoming-call screen by checking the call is still known to call detection, reacting
 * to call and session events, and turning accept or reject into routing or screen closing. The
 * model's wake-up starts on the first successful attach and is released on detach, so those two
 * calls stay paired. Call events for this call id close the screen and remove its task when the
 * call goes inactive or when the stored profile joins or leaves it elsewhere. Accepting starts the
 * call through the model and, once a subscribe URL comes back, routes to chat. Session events
 * re-check the call and toggle the accept button.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.presenter

import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallRegistrationInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.modelLayer.enums.CallState
import su.nornetia.ucim.modelLayer.enums.UserSessionNotification
import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallParticipantJoinEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallParticipantLeaveEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallStateChangeEvent
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.presenter.CallScreenPresenterBase
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.model.IncomingCallScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.view.IncomingCallScreenActivityInterface

@ActivityScope
class IncomingCallScreenPresenter @Inject constructor(screenParams: IncomingCallScreenParams, private val model: IncomingCallScreenModelInterface, eventBus: EventBusServiceInterface, private val keyValueStorageService: KeyValueStorageServiceInterface, private val screensRouter: ScreensRouterInterface, private val userSession: UserSessionManagingInterface, private val callDetectionService: CallDetectionServiceCallRegistrationInterface) : CallScreenPresenterBase<IncomingCallScreenActivityInterface>(screenParams, model, eventBus), IncomingCallScreenPresenterInterface {

    /**
     * Raw sound resource for this screen; onCallAccepted stops it with view.stopSound() before
     * routing to chat.
     */
    override fun getSoundResId() = R.raw.incoming_call

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        super.onViewAttached(args, isFirstTime)
        // The call can end before the view attaches; returning here skips the wake-up start and
        // the button update.
        if (!callDetectionService.callExists(model.screenParams.callId)) { // звонок уже завершился
            onCallRejected()
            return
        }
        model.startWakeUp()
        // Accept stays disabled while the session is offline; onUserSessionEventReceived updates
        // it as connectivity changes.
        view?.setAcceptButtonState(userSession.isConnected())
    }

    override fun onViewActive() {
        super.onViewActive()
        // Checked again on every resume, because the call may have ended while the screen was
        // stopped.
        if (!callDetectionService.callExists(model.screenParams.callId)) { // звонок уже завершился
            onCallRejected()
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        model.releaseWakeUp()
    }

    override fun processCallEvent(event: CallEventBase) {
        // Events for any other call are dropped, so one screen reacts only to its own call id.
        if (model.screenParams.callId != event.callId) return
        if (event is CallStateChangeEvent) {// если пришло событие об изменении состояния - смотрим что это за состояние
            // INACTIVE covers both a finished and a declined call; other states leave the screen
            // open.
            if (event.state == CallState.INACTIVE && model.screenParams.callId == event.callId) { // звонок завершился/отклонился, закрываем экран
                closeScreenOnReject()
            }
        }
        else if (event is CallParticipantJoinEvent) { // пришло событие о том, что я заджойнился к звонку (например, с другого устройства), закрываем экран
            // With no stored profile id the block is skipped and the screen stays open; for
            // example, stored id 7 and event profileId 7 close it, while profileId 9 does not.
            keyValueStorageService.getProfileId()?.apply {
                if (event.profileId == this) closeScreenOnReject()
            }
        }
        else if (event is CallParticipantLeaveEvent) { // пришло событие о том, что я вышел с кола (например, с другого устройства), закрываем экран
            keyValueStorageService.getProfileId()?.apply {
                if (event.profileId == this) closeScreenOnReject()
            }
        }
    }

    override fun onCallAccepted() {
        // The callback first records the returned call id, or null when no call info came back, as
        // lastAcceptedCallId in both outcomes.
        model.startCall(chatRoomId = model.screenParams.chatRoomId, isGroupCall = model.screenParams.isGroup, mediaState = model.screenParams.mediaState, isIncomingCall = true) { startCallResult ->
            callDetectionService.lastAcceptedCallId = startCallResult.callInfo?.callId
            // Success is judged by a non-null subscribe URL, not by call info alone.
            if (startCallResult.callInfo?.subscribeUrl != null) { // звонок успешно инициализировался, переходим на экран звонка
                view?.let { view ->
                    view.stopSound()
                    // Passes the model's lock state so the chat screen knows the device was locked
                    // when the call was accepted.
                    screensRouter.moveToChat(currentActivity = view.getActivity(), callInfo = startCallResult.callInfo, mediaState = model.screenParams.mediaState, isDeviceLocked = model.isDeviceLocked)
                }
            } else { // ошибка
                // Assumes the result carries an error resource whenever no subscribe URL came
                // back; a null here throws.
                view?.showError(startCallResult.errorResId!!)
            }
            // Runs in both branches, after routing, so the chat screen replaces this one in the same
            // task.
            view?.closeScreen(removeTask = false)
        }
    }

    /**
     * Runs the base reject handling first, then tells call detection this call id is completed.
     */
    override fun onCallRejected() {
        super.onCallRejected()
        callDetectionService.onCallCompleted(model.screenParams.callId)
    }

    /**
     * Removes the whole task, unlike the accept path, which keeps the task for the chat screen.
     */
    override fun closeScreenOnReject() {
        view?.closeScreen(removeTask = true)
    }

    /**
     * Delivered on the main thread, where the view is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSessionEventReceived(event: UserSessionEvent) {
        // The check runs in the model's callback, so it applies only once the model has handled
        // the session change.
        model.onSessionChanged(event) {
            if (!callDetectionService.callExists(model.screenParams.callId)) { // если к моменту реконнекта звонок уже завершился, закрываем экран звонка
                onCallRejected()
            }
        }
        // Only CONNECTED or ALREADY_CONNECTED enable accept; any other notification, such as a
        // disconnect, disables it.
        view?.setAcceptButtonState(listOf(UserSessionNotification.CONNECTED, UserSessionNotification.ALREADY_CONNECTED).contains(event.notification))
    }
}
