package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomWithChilds

class RoomExternalIdComparator<T> : Comparator<ChatRoomWithChilds> {
    override fun compare(o1: ChatRoomWithChilds, o2: ChatRoomWithChilds): Int =
            compareValues(o1.room!!.externalId, o2.room!!.externalId)
}
