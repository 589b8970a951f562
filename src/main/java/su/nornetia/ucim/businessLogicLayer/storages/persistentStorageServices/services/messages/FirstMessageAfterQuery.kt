/*
 * Resolves a chat room from its external string id, then asks the message DAO's getFirstAfter for
 * one message relative to a cutoff date. The two removed-state codes are passed along as the state
 * arguments.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb
import su.nornetia.ucim.modelLayer.enums.ChatMessageState

internal class FirstMessageAfterQuery(
	private val chatRoomId: String,
	private val olderThan: Date,
) : (DbCoreDaoInterface) -> ChatRoomMessageDb? {
	override fun invoke(dbCore: DbCoreDaoInterface): ChatRoomMessageDb? {
		// The room must exist: an unknown external id makes !! throw NullPointerException before
		// any message lookup runs.
		val chatRoom = dbCore.chatRoom().getByExternalId(chatRoomId)!!
		// Date.time supplies the cutoff as epoch milliseconds, the numeric form the DAO takes.
		return dbCore.chatRoomMessage().getFirstAfter(
			chatRoomId = chatRoom.id,
			date = olderThan.time,
			state = ChatMessageState.REMOVED.value,
			state2 = ChatMessageState.REMOVED_FROM_OFFLINE.value,
		)
	}
}
