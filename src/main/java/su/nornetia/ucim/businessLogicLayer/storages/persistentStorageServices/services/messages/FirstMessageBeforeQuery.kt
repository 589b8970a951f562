/*
 * Looks up a chat room by external id and then asks getFirstBefore for a single message around a
 * cutoff date. The REMOVED and REMOVED_FROM_OFFLINE stored values go in as the state arguments.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb
import su.nornetia.ucim.modelLayer.enums.ChatMessageState

internal class FirstMessageBeforeQuery(
	private val chatRoomId: String,
	private val olderThan: Date,
) : (DbCoreDaoInterface) -> ChatRoomMessageDb? {
	override fun invoke(dbCore: DbCoreDaoInterface): ChatRoomMessageDb? {
		// An external id that matches no room makes !! throw NullPointerException, so callers need
		// the room to be stored first.
		val chatRoom = dbCore.chatRoom().getByExternalId(chatRoomId)!!
		// The room's internal numeric id, not the external string, is what the message DAO is
		// keyed on.
		return dbCore.chatRoomMessage().getFirstBefore(
			chatRoomId = chatRoom.id,
			date = olderThan.time,
			state = ChatMessageState.REMOVED.value,
			state2 = ChatMessageState.REMOVED_FROM_OFFLINE.value,
		)
	}
}
