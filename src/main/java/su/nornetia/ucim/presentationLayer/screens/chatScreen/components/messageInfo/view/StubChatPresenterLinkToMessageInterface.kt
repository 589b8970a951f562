/*
 * Gives every ChatMessagesPresenterLinkToMessageInterface callback an empty default body, so any
 * implementing class needs no overrides of its own. MessageInfoActivity casts its presenter to
 * this type and hands it to MessagesListAdapter. Message bubbles there can render and receive
 * taps, audio actions, quote toggles and menu requests, but nothing follows from them.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view

import java.util.Date

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.BubbleMediaAction
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenu
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenuItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToMessageInterface

// No-op message callbacks, so chat message views can be shown outside of the chat screen
interface StubChatPresenterLinkToMessageInterface : ChatMessagesPresenterLinkToMessageInterface {
    override fun onMessageTap(messageLocalId: Long, hasAttachment: Boolean, isUploaded: Boolean) {}
    override fun processUserAudioAction(messageLocalId: Long, action: BubbleMediaAction, fromQuote: Boolean) {}
    override fun onMessageAttachmentTap(messageLocalId: Long, isUploaded: Boolean) {}
    override fun onCancelUploadingButtonClick(messageLocalId: Long) {}
    override fun onMessageQuoteStateChange(messageLocalId: Long, messageServerId: String, expanded: Boolean, isPlayingAudio: Boolean) {}
    /**
     * The menu is built with a null first argument and an empty item list, so a long press on the
     * previewed message offers no entries.
     */
    override fun getMessageMenuInfo(messageLocalId: Long, messageType: Int, messageTime: Date, hasAttachment: Boolean, hasText: Boolean, isForwarded: Boolean, isQuote: Boolean) = MessageMenu(null, emptyList())
    override fun onMessageMenuItemSelected(viewInfo: MessageViewInfo, messageType: Int, selectedItemType: MessageMenuItemType) {}
    /**
     * Scroll-to-end requests are ignored here. The message-info list is positioned only by its
     * layout manager stacking items from the end.
     */
    override fun onScrollToEndClick() {}
}
