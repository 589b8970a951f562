/*
 * Returns a room's messages together with their child rows through getWithAttachments, after
 * turning the external room id into the internal one.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds

internal class MessagesWithAttachmentsQuery(
	private val chatRoomId: String,
) : (DbCoreDaoInterface) -> List<ChatRoomMessageWithChilds> {
	override fun invoke(dbCore: DbCoreDaoInterface): List<ChatRoomMessageWithChilds> {
		// !! throws NullPointerException if the external id matches no stored room.
		val chatRoom = dbCore.chatRoom().getByExternalId(chatRoomId)!!
		return dbCore.chatRoomMessage()
			.getWithAttachments(chatRoom.id)
	}
}
