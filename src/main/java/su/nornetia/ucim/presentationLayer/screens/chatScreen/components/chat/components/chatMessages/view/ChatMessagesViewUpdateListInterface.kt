/*
 * Groups the list update calls: pushing UpdateListData along with whether chat messages are
 * visible, and showing or hiding the list.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData

/**@suppress*/
interface ChatMessagesViewUpdateListInterface {
    fun updateMessagesList(
        dataToUpdate : UpdateListData,
        isChatMessagesVisible : Boolean
    )

    fun setMessagesListVisibility(isVisible: Boolean)
}
