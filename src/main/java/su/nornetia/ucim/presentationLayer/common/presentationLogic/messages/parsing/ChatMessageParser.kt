/*
 * Turns a chat room message into display text for the chat screen. Messages without a system type
 * get URL detection over their own text, and all others go through the system-message path in the
 * base class. The three injected services are passed straight to that base.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText

class ChatMessageParser @Inject constructor(resourcesService: ResourcesServiceInterface,
                        contactFacadeService: ContactFacadeServiceInterface,
                        keyValueStorageService: KeyValueStorageServiceInterface) :
    MessageParserBase(resourcesService,contactFacadeService, keyValueStorageService) {

    override fun parseMessage(message: ChatRoomMessage): MessageText {
        // A null system type marks an ordinary message; unlike the rooms-list parser, an
        // attachment with empty text is not special-cased and yields empty text.
        if (message.systemMessageType == null) {
            return getNormalMessageText(message)
        }
        return getSystemMessageText(message)
    }
}
