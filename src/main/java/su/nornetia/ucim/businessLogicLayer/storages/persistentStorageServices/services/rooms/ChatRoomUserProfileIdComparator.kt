package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.modelLayer.entities.ChatRoomUser

class ChatRoomUserProfileIdComparator<T> : Comparator<ChatRoomUser> {
    override fun compare(o1: ChatRoomUser, o2: ChatRoomUser): Int =
            compareValues(o1.profileId, o2.profileId)
}
