package su.nornetia.ucim.modelLayer.eventBus.sync.attachments

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.enums.AttachmentMessageSendPrepareResult
import su.nornetia.ucim.modelLayer.eventBus.sync.SyncEventBase

/*
    The event fires on completing the preparation step of an attachments message sending process
 */
class SendAttachmentMessagePrepareCompletedEvent(sender: Any, val result: AttachmentMessageSendPrepareResult, chatRoomId: String, val sourceMessage: ChatRoomMessage, val preparedMessage: ChatRoomMessage?): SyncEventBase(sender, chatRoomId)
