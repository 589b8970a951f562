package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb

class ChatRoomUserDbProfileIdComparator<T> : Comparator<ChatRoomUserDb> {
    override fun compare(o1: ChatRoomUserDb, o2: ChatRoomUserDb): Int =
            compareValues(o1.profileId, o2.profileId)
}
