/*
 * Marks a message's own audio, or the audio of the message it quotes, as loading in the chat list.
 * It reuses the lookup and list-update path of StopPlayingAudioTask and replaces only the item
 * transformation, so the result is one update at the matched index, or none.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.tasks.audio

import su.nornetia.ucim.helpers.smartList.SmartList
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.attachments.BubbleMediaState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.MessageListItem

class ShowLoadingAudioTask(messageId: Long, private val fromQuote: Boolean, messagesList: SmartList<CalculatedItemBase>, viewConvertersFacade: ViewConvertersFacadeInterface, profileId: String) : StopPlayingAudioTask(messageId, fromQuote, messagesList, viewConvertersFacade, profileId) {

    /**
     * The clip for the chosen side is cleared at the same time as LOADING is set; the other side's
     * clip and state are left as they were.
     */
    override fun updateMessageListItem(oldItem: MessageListItem): MessageListItem {
        return if (fromQuote) oldItem.copy(
            quoteAudioClip = null,
            quoteAudioState = BubbleMediaState.LOADING
        )
        else oldItem.copy(
            audioClip = null,
            audioState = BubbleMediaState.LOADING
        )
    }

}
