package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface

@Suppress("FunctionName")
internal class SetChatRoomUserNotificationsAllowedAction(
    private val id: String,
    private val profileId: String,
    private val allowNotifications: Boolean,
) : (
    (DbCoreDaoInterface) -> Unit?
) {
    override fun invoke(
        dbCore: DbCoreDaoInterface
    ): Unit? {
        return dbCore
                .chatRoom()
                .getByExternalIdWithChilds(chatRoomExternalId = id)
                ?.users
                ?.firstOrNull { it.profileId == profileId }?.let {

                    it.allowNotifications = allowNotifications
                    dbCore
                            .chatRoomUser()
                            .update(it)
                }
    }
}
