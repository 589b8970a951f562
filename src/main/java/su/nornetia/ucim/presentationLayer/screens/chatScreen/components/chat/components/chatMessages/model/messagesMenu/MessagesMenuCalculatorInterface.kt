/*
 * Lets callers obtain a message's context menu from its calculation info; the shown implementation
 * returns null for system messages and a possibly empty menu otherwise.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.messagesMenu

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenu

interface MessagesMenuCalculatorInterface {

    fun getMessageMenuInfo(calculationInfo: MessagesMenuCalculationInfo): MessageMenu?

}
