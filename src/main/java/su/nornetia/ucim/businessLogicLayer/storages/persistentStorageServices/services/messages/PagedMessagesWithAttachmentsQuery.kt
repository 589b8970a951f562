/*
 * Fetches a page of a room's messages with child rows by passing the internal room id and the
 * olderThan value to getPageWithAttachments.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds

internal class PagedMessagesWithAttachmentsQuery(
	private val chatRoomId: String,
	private val olderThan: Long,
) : (DbCoreDaoInterface) -> List<ChatRoomMessageWithChilds> {
	override fun invoke(dbCore: DbCoreDaoInterface): List<ChatRoomMessageWithChilds> {
		// !! throws NullPointerException when no room has this external id. olderThan is already a
		// Long and is passed on unchanged, with no Date conversion.
		val chatRoom = dbCore.chatRoom().getByExternalId(chatRoomId)!!
		return dbCore.chatRoomMessage()
			.getPageWithAttachments(
				chatRoomId = chatRoom.id,
				olderThan = olderThan,
			)
	}
}
