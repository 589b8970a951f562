/*
 * Records read and delivered timestamps for one member of one chat room. The room is loaded with
 * its members, the first member with the given profileId is taken, each non-null timestamp is set,
 * and the member is saved.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface

internal class UpdateChatRoomUserLastReadAction(
    private val chatRoomId: String,
    private val profileId: String,
    private val lastReadAt: Long?,
    private val lastDeliveredAt: Long?
) : (DbCoreDaoInterface) -> Unit? {

    override fun invoke(dbCore: DbCoreDaoInterface): Unit? {
        // Returns null without writing when the room or the member is missing. A given value
        // replaces the stored one even if it is earlier.
        return dbCore.chatRoom().getByExternalIdWithChilds(chatRoomId)?.users?.firstOrNull { it.profileId == profileId }?.let {
            lastReadAt?.let { lastReadAt -> it.lastReadAt = lastReadAt }
            lastDeliveredAt?.let { lastDeliveredAt -> it.lastDeliveredAt = lastDeliveredAt }
            dbCore.chatRoomUser().update(it)
        }
    }
}
