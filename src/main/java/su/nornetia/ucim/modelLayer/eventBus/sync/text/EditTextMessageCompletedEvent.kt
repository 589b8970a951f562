package su.nornetia.ucim.modelLayer.eventBus.sync.text

import su.nornetia.ucim.modelLayer.eventBus.sync.SyncEventBase

/*
    The event fires on completing editing text message process
 */
class EditTextMessageCompletedEvent(sender: Any, val isSuccess: Boolean, chatRoomId: String, val messageId: Long, val messageText: String, val isProcessed: Boolean): SyncEventBase(sender, chatRoomId)
