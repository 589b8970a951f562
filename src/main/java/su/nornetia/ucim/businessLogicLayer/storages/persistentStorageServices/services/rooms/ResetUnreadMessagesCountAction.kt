package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb

@Suppress("FunctionName")
internal object ResetUnreadMessagesCountAction : ((ChatRoomDb, DbCoreDaoInterface) -> Long?) {
    override fun invoke(room: ChatRoomDb, dao: DbCoreDaoInterface): Long? {
        room.unreadMessagesCount = 0
        return room.lastMessageAt
    }
}
