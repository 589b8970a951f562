package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.modelLayer.entities.ChatRoom

class ChatRoomIdComparator<T> : Comparator<ChatRoom> {
    override fun compare(o1: ChatRoom, o2: ChatRoom): Int =
            compareValues(o1.chatRoomId, o2.chatRoomId)
}
