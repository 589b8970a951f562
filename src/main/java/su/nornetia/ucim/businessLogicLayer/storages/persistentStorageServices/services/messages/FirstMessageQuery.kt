/*
 * Fetches a room's message through getFirst after turning the external string id into the room's
 * internal numeric id.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb

internal class FirstMessageQuery(
	private val chatRoomId: String,
) : (DbCoreDaoInterface) -> ChatRoomMessageDb? {
	override fun invoke(dbCore: DbCoreDaoInterface): ChatRoomMessageDb? {
		// Throws NullPointerException through !! when no stored room has this external id.
		val chatRoom = dbCore.chatRoom().getByExternalId(chatRoomId)!!
		return dbCore.chatRoomMessage().getFirst(
			chatRoomId = chatRoom.id
		)
	}
}
