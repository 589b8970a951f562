/*
 * Produces the text shown for a message in the rooms list. System messages take the base class's
 * system path. A message with an attachment and empty text becomes the attachment's file name.
 * Everything else gets URL link detection.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageArea
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText

class RoomsListMessageParser @Inject constructor(resourcesService: ResourcesServiceInterface,
                                                 contactFacadeService: ContactFacadeServiceInterface,
                                                 keyValueStorageService: KeyValueStorageServiceInterface) :
    MessageParserBase(resourcesService,contactFacadeService, keyValueStorageService) {

    override fun parseMessage(message: ChatRoomMessage): MessageText {
        // The system check runs first, so a system message that also has an attachment still gets
        // system text.
        if (message.systemMessageType != null) {
            return getSystemMessageText(message)
        } else if (message.attachment != null && message.text.isEmpty()) {
            return getAttachmentMessageText(message)
        }
        return getNormalMessageText(message)
    }

    // a message with only an attachment is shown as the file name
    private fun getAttachmentMessageText(message: ChatRoomMessage): MessageText {
        // The file name is not scanned for URLs, so it never carries link areas.
        return MessageText(message.attachment!!.fileName, mutableListOf<MessageArea>())
    }
}
