/*
 * Message-level callbacks into the chat messages presenter: taps on bubbles and attachments, menu
 * building and selection, cancelling uploads, scrolling to the end and quote expansion. Audio
 * actions come from the inherited quote interface. Messages are identified by local id, and quote
 * state changes also carry the server id.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

import java.util.Date

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenu
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenuItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewInfo

interface ChatMessagesPresenterLinkToMessageInterface : ChatMessagesPresenterLinkToQuoteInMessageInterface {

    fun onMessageMenuItemSelected(viewInfo: MessageViewInfo, messageType: Int, selectedItemType: MessageMenuItemType)
    fun onMessageTap(messageLocalId: Long, hasAttachment: Boolean, isUploaded: Boolean)
    fun onMessageAttachmentTap(messageLocalId: Long, isUploaded: Boolean)
    fun onCancelUploadingButtonClick(messageLocalId: Long)
    /**
     * Builds a MessageMenu only from the passed message type, time and content flags.
     */
    fun getMessageMenuInfo(
        messageLocalId: Long,
        messageType: Int,
        messageTime: Date,
        hasAttachment: Boolean,
        hasText: Boolean,
        isForwarded: Boolean,
        isQuote: Boolean
    ): MessageMenu

    fun onScrollToEndClick()
    fun onMessageQuoteStateChange(messageLocalId: Long, messageServerId: String, expanded: Boolean, isPlayingAudio: Boolean)
}
