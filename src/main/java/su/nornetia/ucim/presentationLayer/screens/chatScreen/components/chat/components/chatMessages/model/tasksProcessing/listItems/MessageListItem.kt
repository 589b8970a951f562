/*
 * Wraps a ChatRoomMessage with its display state: item and quote types, an error flag, optional
 * explanation text, and audio clip and playback state for both the message and its quote, along
 * with monologue, expansion and delivery state. By default audio is IDLE, the item is not a
 * monologue, it is collapsed, and delivery is PENDING. Because it is a data class, updated states
 * come from copy(), and equality compares every constructor field.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems

import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.ChatMessageDeliveryState
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MonologueState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.BubbleMediaState

data class MessageListItem(
    val message: ChatRoomMessage,
    override val itemType: Int,
    val quoteItemType: Int?,
    val isError: Boolean,
    val explanationMessage: String? = null,
    val audioClip: AudioClip? = null,
    val audioState: BubbleMediaState = BubbleMediaState.IDLE,
    val monologueState: Int = MonologueState.NOT_A_MONOLOGUE,
    val quoteAudioClip: AudioClip? = null,
    val quoteAudioState: BubbleMediaState = BubbleMediaState.IDLE,
    val isExpanded: Boolean = false,
    val deliveryState: ChatMessageDeliveryState = ChatMessageDeliveryState.PENDING
) : CalculatedItemBase {
    /**
     * The id comes from the message's local id rather than from IdUtil, so every item built for
     * the same message reports the same id.
     */
    override val id: Long
        get() = this.message.chatRoomMessageLocalId
}
