package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb

@Suppress("FunctionName")
internal class SetChatHistoryAccessLimitedAction(
    private val isLimited: Boolean,
) : ((ChatRoomDb, DbCoreDaoInterface) -> Unit) {
    override fun invoke(room: ChatRoomDb, dao: DbCoreDaoInterface) {
        room.isChatHistoryAccessLimited = isLimited
    }
}
