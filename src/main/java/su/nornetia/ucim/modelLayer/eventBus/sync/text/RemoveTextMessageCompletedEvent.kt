package su.nornetia.ucim.modelLayer.eventBus.sync.text

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.eventBus.sync.SyncEventBase

/*
    The event fires on completing deleting text message process
 */
class RemoveTextMessageCompletedEvent(sender: Any, chatRoomId: String, val removedMessage: ChatRoomMessage): SyncEventBase(sender, chatRoomId)
