package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomWithChilds
import su.nornetia.ucim.modelLayer.entities.ChatRoom

@Suppress("FunctionName")
internal object RoomsDiffMatcher : ((ChatRoom, ChatRoomWithChilds) -> Boolean) {
    override fun invoke(sr: ChatRoom, dr: ChatRoomWithChilds): Boolean =
            (sr.chatRoomId == dr.room!!.externalId)
}
