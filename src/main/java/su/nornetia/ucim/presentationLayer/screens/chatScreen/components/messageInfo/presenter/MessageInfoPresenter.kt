/*
 * Drives the message-info screen. When the view first attaches, it subscribes to the event bus and
 * asks the model for the read-users list, the delivered-users list and the message. Each
 * asynchronous result or error is pushed into the view. Events that match the screen's chat room
 * id or message server id re-run those loads, or close the screen when the message is removed.
 * Registration in initView is undone in onFinish.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.presenter

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomMessageEditEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomUserReadStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.RemoveMessageFromChatRoomEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.groupChatUsers.ChatRoomUsersChangedEvent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouter
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MessageInfoScreenParams
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.model.MessageInfoModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.MessageInfoActivity
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.MessageInfoActivityInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.StubChatPresenterLinkToMessageInterface

@ActivityScope
class MessageInfoPresenter @Inject constructor(
        private val screenParams: MessageInfoScreenParams,
        private val model: MessageInfoModelInterface,
        private val eventBusService: EventBusServiceInterface,
        private val router: ScreensRouter) :
        MvpPresenterBase<MessageInfoActivityInterface>(),
        MessageInfoPresenterInterface,
        StubChatPresenterLinkToMessageInterface {

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        super.onViewAttached(args, isFirstTime)
        // A later attach with isFirstTime false neither registers this presenter on the bus again
        // nor repeats the loads.
        if (isFirstTime) initView()
    }

    private fun initView() {
        // Registering before the loads start means an event that arrives while they run still
        // triggers a refresh.
        eventBusService.register(this)
        updateReadUsersList()
        updateDeliveredUsersList()
        updateMessage()
    }

    private fun updateMessage() {
        // Error and items are checked separately, so if the callback supplies both, the view shows
        // the error and still receives the items.
        model.getMessages { chatItems, ex ->
            ex?.let { view?.showError(it) }

            chatItems?.let { view?.setMessages(it) }
        }
    }

    private fun updateReadUsersList() {
        model.getReadUsers { result, ex ->
            ex?.let { view?.showError(it) }

            // The first part of the pair is the list of users; the second is converted with toInt
            // and shown as the remaining count.
            result?.let {
                view?.setReadList(it.first)
                view?.setReadRemaining(it.second.toInt())
            }
        }
    }

    private fun updateDeliveredUsersList() {
        model.getDeliveredUsers { result, ex ->
            ex?.let { view?.showError(it) }

            result?.let {
                view?.setDeliveredList(it.first)
                view?.setDeliveredRemaining(it.second.toInt())

                // The block is hidden only when both parts are empty: an empty list with 0
                // remaining hides it, while an empty list with 3 remaining shows it.
                val visible = it.first.isNotEmpty() || (it.second.toInt() != 0)
                view?.setDeliveredBlockVisibility(visible)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatRoomUserReadStateChange(event: ChatRoomUserReadStateChangeEvent) {
        // Events for other chat rooms are ignored; for this room all three sections are reloaded,
        // not only the read list.
        if (event.chatRoomId == screenParams.messageChatRoomId) {
            updateReadUsersList()
            updateDeliveredUsersList()
            updateMessage()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCometEvent(event: CometEventBase) {
        when (event) {
            // the shown message was removed, so the screen is closed
            is RemoveMessageFromChatRoomEvent -> {
                if (event.messageId == screenParams.messageServerId) {
                    onBackPressed()
                }
            }

            is ChatRoomMessageEditEvent -> {
                if (event.messageId == screenParams.messageServerId)
                    updateMessage()
            }

            is ChatRoomUsersChangedEvent -> {
                // A change in the room's users reloads the same three sections as the read-state
                // handler.
                if (event.chatRoomId == screenParams.messageChatRoomId) {
                    updateReadUsersList()
                    updateDeliveredUsersList()
                    updateMessage()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Does nothing when no view is attached; the cast requires the attached view to be a
        // MessageInfoActivity.
        view?.let { router.closeMessageInfoScreen(it as MessageInfoActivity) }
    }

    override fun onFinish() {
        // Pairs with the register call in initView, so the bus stops delivering events here once
        // the screen finishes.
        eventBusService.unregister(this)
    }
}
