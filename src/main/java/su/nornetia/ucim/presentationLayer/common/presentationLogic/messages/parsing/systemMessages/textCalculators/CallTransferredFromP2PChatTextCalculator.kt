/*
 * Supplies one fixed text for a call transferred from a one-to-one chat, through the shared
 * calculator interface.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.systemMessages.textCalculators

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText

class CallTransferredFromP2PChatTextCalculator(
        private val resourcesService: ResourcesServiceInterface
) : SystemMessageTextCalculatorInterface {
    /**
     * The message is not read, so every call returns the same resource string with an empty list.
     */
    override fun getMessageText(message: ChatRoomMessage): MessageText {
        return MessageText(
                resourcesService.getString(R.string.call_transferred_from_p2p_chat),
                emptyList()
        )
    }
}
