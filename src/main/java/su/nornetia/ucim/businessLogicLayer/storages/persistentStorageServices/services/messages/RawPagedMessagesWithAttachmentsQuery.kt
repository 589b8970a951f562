/*
 * Resolves a room from its external id and returns the getPageWithAttachments result for that room
 * and the given olderThan value.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds

internal class RawPagedMessagesWithAttachmentsQuery(
	private val chatRoomId: String,
	private val olderThan: Long,
) : (DbCoreDaoInterface) -> List<ChatRoomMessageWithChilds> {
	override fun invoke(dbCore: DbCoreDaoInterface): List<ChatRoomMessageWithChilds> {
		// An unknown external id throws NullPointerException through !! before the page is
		// requested. olderThan is a raw Long handed to the DAO as is.
		val chatRoom = dbCore.chatRoom().getByExternalId(chatRoomId)!!
		return dbCore.chatRoomMessage()
			.getPageWithAttachments(
				chatRoomId = chatRoom.id,
				olderThan = olderThan,
			)
	}
}
