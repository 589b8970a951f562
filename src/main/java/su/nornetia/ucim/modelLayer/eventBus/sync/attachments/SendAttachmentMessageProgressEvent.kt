package su.nornetia.ucim.modelLayer.eventBus.sync.attachments

import su.nornetia.ucim.modelLayer.eventBus.sync.SyncEventBase

/*
    The event fires on recalculating process progress (on bytes processed)
    during an uploading/downloading process
 */
class SendAttachmentMessageProgressEvent(sender: Any, chatRoomId: String, val messageId: Long, val bytesProcessed: Long, val totalBytesToProcess: Long): SyncEventBase(sender, chatRoomId)
