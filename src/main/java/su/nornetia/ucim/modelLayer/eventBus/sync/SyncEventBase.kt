package su.nornetia.ucim.modelLayer.eventBus.sync

import su.nornetia.ucim.modelLayer.eventBus.EventBase

/*
base class for all events that related to messages synchronization
*/
abstract class SyncEventBase(val sender: Any, val chatRoomId: String): EventBase(sender)
