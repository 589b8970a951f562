/*
 * Maps a chat message to its display text, so each system message kind can plug in its own
 * calculator.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText

interface SystemMessageTextCalculatorInterface {
    fun getMessageText(message: ChatRoomMessage): MessageText
}
