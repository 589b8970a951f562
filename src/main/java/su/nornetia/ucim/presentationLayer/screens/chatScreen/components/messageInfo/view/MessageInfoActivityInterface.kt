/*
 * Defines what the presenter can push to the message-info screen. This covers the read and
 * delivered participant lists, the message items to render, the counts of participants not listed,
 * and whether the delivered section is shown.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.adapter.MessageInfoParticipant

interface MessageInfoActivityInterface : ViewInterface {
    fun setReadList(participantsList: List<MessageInfoParticipant>)
    fun setDeliveredList(participantsList: List<MessageInfoParticipant>)
    fun setMessages(messagesList: List<ViewListItemBase>)
    /**
     * A count of 0 or less hides the read-remaining label in MessageInfoActivity.
     */
    fun setReadRemaining(count: Int)
    fun setDeliveredRemaining(count: Int)
    fun setDeliveredBlockVisibility(isVisible: Boolean)
}
