package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomWithChilds

@Suppress("FunctionName")
internal class RoomWithChildsLookup(
    private val dbCore: DbCoreDaoInterface,
    private val chatRoomId: String,
) : ((DbCoreDaoInterface) -> ChatRoomWithChilds?) {
    override fun invoke(it: DbCoreDaoInterface): ChatRoomWithChilds? {
        return dbCore.chatRoom().getByExternalIdWithChilds(chatRoomExternalId = chatRoomId)
    }
}
