/*
 * Drives the forward screen fragment: it sends the forward through the model and routes the user
 * to a chat on success. It also reacts to the forwarded message being deleted elsewhere. The
 * presenter registers with the event bus as soon as it is built and unregisters in onFinish. The
 * removal event sets a flag that the next send attempt checks before calling the model. After any
 * send result the screen is closed.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveMessageFromChatRoomEvent
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForwardScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto.SendResultCode
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter.SharePresenterBase
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.model.ForwardScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenActivity
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenFragmentInterface

@ActivityScope
class ForwardScreenFragmentPresenter @Inject constructor(
    private val model: ForwardScreenModelInterface,
    private val eventBus: EventBusServiceInterface,
    private val screenParams: ForwardScreenParams,
    private val screensRouter: ScreensRouterInterface
): SharePresenterBase<ForwardScreenFragmentInterface>(model), ForwardScreenFragmentPresenterInterface {

    /**
     * Starts true and is only ever set to false, when a removal event matches the forwarded
     * message; nothing resets it.
     */
    private var isForwardedMessageExists = true

    init {
        // Registering at construction lets a deletion that happens while the user is choosing
        // rooms be noticed before Send is pressed.
        eventBus.register(this)
    }

    override fun onSendButtonClick() {
        // isSending comes from the base presenter and blocks repeated taps while one send is in
        // progress.
        if (isSending) return

        // A deleted source message is reported and the screen is closed without calling the model.
        if (!isForwardedMessageExists) {
            view?.apply {
                showError(R.string.chat_screen_forwarded_message_deleted_error)
                closeScreen()
                return
            }
        }

        // The flag is cleared first thing in the callback, so a later tap can send again even if
        // routing below fails.
        isSending = true
        model.send {
            isSending = false
            if (it.code == SendResultCode.SUCCESS) view?.apply {
                // With exactly one target the user lands in that chat. For example, ids [42] open
                // chat 42, while [42, 7] return the user to the chat the message was forwarded
                // from.
                if (it.chatRoomsIdToSend.size == 1) {
                    screensRouter.moveToChatFromSharing(
                        currentActivity = requireActivity() as ForwardScreenActivity,
                        chatRoomId = it.chatRoomsIdToSend.first()
                    )
                } else {
                    screensRouter.moveToChatFromSharing(
                        currentActivity = requireActivity() as ForwardScreenActivity,
                        chatRoomId = screenParams.messageChatRoomId
                    )
                }
            } else if (it.code == SendResultCode.CHATROOM_NOT_EXISTS_ERROR) {
                view?.showError(R.string.chat_screen_forwarded_chat_deleted_error)
            }
            // This runs for every result code, so a GENERAL_ERROR closes the screen without
            // showing a message from here.
            view?.closeScreen()
        }
    }

    /**
     * The activity argument is not used; back simply closes the screen.
     */
    override fun onBackButtonClick(activity: FragmentActivity) {
        view?.closeScreen()
    }

    override fun onFinish() {
        super.onFinish()
        // Unregistering follows the base cleanup and ends event delivery to this instance.
        eventBus.unregister(this)
    }

    /**
     * Events arrive on the main thread, so the flag is written on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveMessageEventRecieved(event: RemoveMessageFromChatRoomEvent) {
        // Events for other messages are ignored, since only the message being forwarded matters.
        if (event.messageId == screenParams.messageServerId) {
            isForwardedMessageExists = false
        }
    }
}
