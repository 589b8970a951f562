/*
 * Drives a call screen through its view lifecycle. On attach it shows the caller's name and
 * avatar, subscribes to call events and starts a lifetime timer. While the view is active it plays
 * the call sound, and on detach it unsubscribes and stops the timer. Every rejection, whether from
 * the view, the timer or a subclass, goes through rejectCall. rejectCall ends the call in the
 * model, and the subclass closes the screen once that finishes.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.common.presenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.CallEventBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.CallScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.OutgoingCallScreenParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.calculateAvatarStubText
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.model.CallScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.view.CallScreenActivityBaseInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.viewModel.CallDisplayInfo

abstract class CallScreenPresenterBase<T : CallScreenActivityBaseInterface>(
    private val callScreenParams: CallScreenParams,
    private val model: CallScreenModelInterface,
    private val eventBus: EventBusServiceInterface
) : MvpPresenterBase<T>(), CallScreenPresenterBaseInterface<T> {

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        // Incoming params already carry the avatar and title, so they are shown at once. Outgoing
        // calls look up display info by chat room id, and the result arrives in a callback. The
        // view is captured at attach time for that callback. Any other CallScreenParams subtype
        // shows nothing.
        when (callScreenParams) {
            is IncomingCallScreenParams -> view?.showCallInfo(
                CallDisplayInfo(
                    callScreenParams.avatarId,
                    callScreenParams.title,
                    callScreenParams.title.calculateAvatarStubText())
            )
            is OutgoingCallScreenParams -> view?.let { attachedView ->
                model.getDisplayInfo(callScreenParams.chatRoomId) {
                    // A null result returns from the lambda early, so name and avatar stay unset.
                    attachedView.showCallInfo(it?: return@getDisplayInfo)
                }
            }
        }


        // Paired with unregister in onViewDetached, so registration follows each attach and
        // detach.
        eventBus.register(this)
        // When the timer fires, the call is ended exactly as if the user had rejected it.
        model.startLifetimeTimer {rejectCall()}
    }

    override fun onViewActive() {
        super.onViewActive()
        // This runs on every activation. The view keeps an already playing clip instead of
        // starting a second one.
        view?.startSound(getSoundResId(), model.calculateSoundChannel())
    }

    override fun onViewInactive() {
        super.onViewInactive()
        view?.stopSound()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Reverses both setups made in onViewAttached.
        eventBus.unregister(this)
        model.stopLifetimeTimer()
    }

    override fun onCallRejected() {
        rejectCall()
    }

    /**
     * Events of type CallEventBase are delivered on the main thread, so subclass handlers may
     * touch the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    fun onCallEvent(event: CallEventBase) {
        processCallEvent(event)
    }


    protected abstract fun getSoundResId(): Int

    protected abstract fun processCallEvent(event: CallEventBase)

    protected abstract fun closeScreenOnReject()

    /**
     * Shared by onCallRejected and the lifetime timer. closeScreenOnReject runs only inside the
     * model's endCall completion callback, not right away.
     */
    protected fun rejectCall() {
        model.endCall(callScreenParams.chatRoomId) {
            closeScreenOnReject()
        }
    }

}
