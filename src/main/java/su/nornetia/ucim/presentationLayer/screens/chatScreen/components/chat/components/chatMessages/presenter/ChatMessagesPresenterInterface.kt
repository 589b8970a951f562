/*
 * Presenter contract for the chat messages list, bound to a ChatMessagesViewInterface through
 * PresenterBaseInterface. The view reports scroll events, the end of an explicit scroll, confirmed
 * message edits and screen recreation through these calls.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

import su.nornetia.ucim.modelLayer.enums.ScrollDirection
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.ChatMessagesViewInterface

interface ChatMessagesPresenterInterface: PresenterBaseInterface<ChatMessagesViewInterface> {
    fun onScrollMessagesList(scrollDirection: ScrollDirection, visibleItemPosition: Int, itemPositionUpdated: Boolean)
    fun onConfirmEditMessageClick(messageLocalId: Long, messageText: String)
    fun onExplicitScrollCompleted(scrollPosition: Int)

    fun onScreenRecreated(lastVisiblePosition: Int)
}
