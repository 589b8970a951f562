package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomWithChilds

@Suppress("FunctionName")
internal class RemoveUserFromRoomAction(
    private val dbCore: DbCoreDaoInterface,
    private val userId: String
) : ((ChatRoomWithChilds, DbCoreDaoInterface) -> Unit) {
    override fun invoke(dbRoom: ChatRoomWithChilds, dao: DbCoreDaoInterface) {
        val du = dbRoom.users!!.first { it.profileId == userId }
        du.isRemoved = 1
        dbCore.chatRoomUser().update(du)
        du.profileId
    }
}
