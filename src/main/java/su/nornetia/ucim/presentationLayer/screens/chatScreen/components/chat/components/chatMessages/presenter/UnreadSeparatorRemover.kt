/*
 * Deferred list action that asks the model to remove the unread separator. It passes through the
 * update and completion callbacks it is invoked with, so they reach the model unchanged.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.ChatMessagesModelInterface

private class UnreadSeparatorRemover(private val model: ChatMessagesModelInterface) : ((UpdateListData) -> Unit, () -> Unit) -> Unit {

    override fun invoke(updateCallback: (UpdateListData) -> Unit, completeCallback: () -> Unit) {
        model.removeUnreadSeparator(updateCallback, completeCallback)
    }
}
