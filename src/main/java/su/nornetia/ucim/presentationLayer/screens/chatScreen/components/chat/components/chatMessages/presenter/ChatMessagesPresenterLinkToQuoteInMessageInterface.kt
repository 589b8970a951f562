/*
 * Narrow presenter contract for audio actions from message bubbles; fromQuote marks actions
 * started inside a quoted message.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.BubbleMediaAction

interface ChatMessagesPresenterLinkToQuoteInMessageInterface {

    fun processUserAudioAction(messageLocalId: Long, action: BubbleMediaAction, fromQuote: Boolean)
}
