package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface

@Suppress("FunctionName")
internal class RemoveOldMessagesForUserAction(
    private val chatRoomId: String,
    private val profileId: String,
    private val isGapPrevious: Boolean,
) : ((DbCoreDaoInterface) -> Unit?) {
    override fun invoke(dbCore: DbCoreDaoInterface): Unit? {
        return dbCore.chatRoom().getByExternalId(chatRoomExternalId = chatRoomId)?.let { db ->

            dbCore.chatRoomUser().getByProfileId(profileId, db.id)?.let { du ->

                du.addedToChatRoomAt?.let {
                    dbCore.chatRoomMessage().deleteOld(
                            chatRoomId = du.chatRoomId,
                            createAtThreshold = if (isGapPrevious) it - 1 else it,
                    )
                }
            }
        }
    }
}
