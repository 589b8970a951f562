package su.nornetia.ucim.modelLayer.eventBus.sync.text

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.eventBus.sync.SyncEventBase

/*
    The event fires on completing resending text message process
 */
class ResendTextMessageCompletedEvent(sender: Any, val isSuccess: Boolean, chatRoomId: String, val messageId: Long, val resentMessage: ChatRoomMessage?): SyncEventBase(sender, chatRoomId)
