package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface

@Suppress("FunctionName")
internal class NotificationsAllowedCheck(
    private val chatRoomId: String,
    private val userId: String,
) : ((DbCoreDaoInterface) -> Boolean) {
    override fun invoke(dbCore: DbCoreDaoInterface): Boolean {
        return dbCore
            .chatRoom()
            .getByExternalIdWithChilds(chatRoomExternalId = chatRoomId)
            ?.users?.firstOrNull { it.profileId == userId }
            ?.allowNotifications ?: false
    }
}
