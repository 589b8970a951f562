/*
 * Supplies the text for a declined chat call, taken from the no-answer string resource, through
 * the shared calculator interface.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText

class ChatCallDeclinedTextCalculator(
        private val resourcesService: ResourcesServiceInterface
) : SystemMessageTextCalculatorInterface {
    /**
     * The message is not read, so every call returns the same resource string with an empty list.
     */
    override fun getMessageText(message: ChatRoomMessage): MessageText {
        return MessageText(
                resourcesService.getString(R.string.chat_screen_messages_area_sys_call_ended_no_answer),
                emptyList()
        )
    }
}
