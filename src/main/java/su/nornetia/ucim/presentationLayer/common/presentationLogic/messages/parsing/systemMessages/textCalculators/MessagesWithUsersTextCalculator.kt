/*
 * Fills both the author's name and the joined user names, read through the parser, into a string
 * template chosen by the caller.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.SystemMessageTextParser

class MessagesWithUsersTextCalculator(
        private val parser: SystemMessageTextParser,
        private val resourcesService: ResourcesServiceInterface,
        private val templateResId: Int
) : SystemMessageTextCalculatorInterface {
    override fun getMessageText(message: ChatRoomMessage): MessageText {
        return MessageText(
                resourcesService.getFormattedString(
                        templateResId,
                        parser.getAuthorName(),
                        parser.getUsers()
                ),
                emptyList()
        )
    }

}
