package su.nornetia.ucim.modelLayer.eventBus.sync.attachments

import su.nornetia.ucim.modelLayer.eventBus.sync.SyncEventBase

/*
    The event fires on starting an attachments message sending process
 */
class SendAttachmentMessageStartedEvent(sender: Any, chatRoomId: String, val messageId: Long): SyncEventBase(sender, chatRoomId)
