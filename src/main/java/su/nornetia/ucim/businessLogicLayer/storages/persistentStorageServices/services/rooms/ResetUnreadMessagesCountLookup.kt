package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomDb

@Suppress("FunctionName")
internal class ResetUnreadMessagesCountLookup(
    private val chatRoomId: String,
) : (
    (DbCoreDaoInterface) -> ChatRoomDb?
) {
    override fun invoke(it: DbCoreDaoInterface): ChatRoomDb? =
            it
                    .chatRoom()
                    .getByExternalId(chatRoomExternalId = chatRoomId)
}
