/*
 * Marks a message's audio, or its quoted audio, as playing and attaches the given clip to the list
 * item. The lookup by local message id and the list update come from StopPlayingAudioTask; only
 * the item transformation differs.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.audio

import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip
import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.BubbleMediaState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

class StartPlayingAudioTask(messageId: Long, private val fromQuote: Boolean, private val audioClip: AudioClip, messagesList: SmartList<CalculatedItemBase>, viewConvertersFacade: ViewConvertersFacadeInterface, profileId: String) : StopPlayingAudioTask(messageId, fromQuote, messagesList, viewConvertersFacade, profileId) {

    /**
     * The clip is kept on the item so later tasks that receive this item can reach it; the removal
     * tasks, for example, stop audioClip and quoteAudioClip before replacing the item.
     */
    override fun updateMessageListItem(oldItem: MessageListItem): MessageListItem {
        return if (fromQuote) oldItem.copy(
            quoteAudioClip = audioClip,
            quoteAudioState = BubbleMediaState.PLAYING
        )
        else oldItem.copy(
            audioClip = audioClip,
            audioState = BubbleMediaState.PLAYING
        )
    }

}
