package su.nornetia.ucim.modelLayer.eventBus.sync.attachments

import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.tasks.MessageSentResult
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.eventBus.sync.SyncEventBase

/*
    The event fires on completing an attachments message sending process
 */
class SendAttachmentMessageCompletedEvent(sender: Any, val sendResult: MessageSentResult, chatRoomId: String, val messageId: Long, val sentMessage: ChatRoomMessage?): SyncEventBase(sender, chatRoomId)
