/*
 * Contract for turning a ChatRoomMessage into a MessageText, implemented by MessageParserBase and
 * its subclasses.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText

interface MessageParserInterface {
    fun parseMessage(message: ChatRoomMessage): MessageText
}
