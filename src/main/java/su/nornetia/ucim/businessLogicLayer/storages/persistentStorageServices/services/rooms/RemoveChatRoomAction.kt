package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface

@Suppress("FunctionName")
internal class RemoveChatRoomAction(
    private val id: String,
) : ((DbCoreDaoInterface) -> Unit) {
    override fun invoke(it: DbCoreDaoInterface) {
        it
                .chatRoom()
                .deleteByExternalId(chatRoomExternalId = id)
    }
}
