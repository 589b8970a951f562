package su.nornetia.ucim.modelLayer.eventBus.sync.text

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.eventBus.sync.SyncEventBase

/*
    The event fires on completing sending text message process
 */
class SendTextMessageCompletedEvent(sender: Any, val isSuccess: Boolean, chatRoomId: String, val sourceMessage: ChatRoomMessage, val sentMessage: ChatRoomMessage?): SyncEventBase(sender, chatRoomId)
