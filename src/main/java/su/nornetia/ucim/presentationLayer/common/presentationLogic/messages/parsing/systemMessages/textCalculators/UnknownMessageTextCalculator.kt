/*
 * Supplies one fixed string resource as the text for a system message of unknown kind.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText

class UnknownMessageTextCalculator(
        private val resourcesService: ResourcesServiceInterface
) : SystemMessageTextCalculatorInterface {
    /**
     * Neither the message nor a parser is used, so this still works when the message text cannot
     * be parsed.
     */
    override fun getMessageText(message: ChatRoomMessage): MessageText {
        return MessageText(
                resourcesService.getString(R.string.chat_screen_messages_area_sys_unknown)
        )
    }
}
