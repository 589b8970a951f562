/*
 * Contract between the message info presenter and its model. Each call is asynchronous and reports
 * back through a callback that takes a nullable result and a nullable exception.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.model

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.adapter.MessageInfoParticipant

interface MessageInfoModelInterface
{
    // The Pair holds the participants to show and a count of the other room members who are not
    // shown.
    fun getReadUsers (resultCallback: (result: Pair<List<MessageInfoParticipant>, Int>?, exception: Exception?) -> Unit)
    fun getDeliveredUsers (resultCallback: (result: Pair<List<MessageInfoParticipant>, Int>?, exception: Exception?) -> Unit)
    fun getMessages (resultCallback: (result: List<ViewListItemBase>?, exception: Exception?) -> Unit)
}
