/*
 * Counts a room's messages relative to a cutoff date. It uses the internal numeric room id
 * directly, so no room lookup or !! can fail here.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.modelLayer.enums.ChatMessageState

internal class MessagesCountAfterQuery(
	private val chatRoomId: Long,
	private val olderThan: Date,
) : (DbCoreDaoInterface) -> Int {
	override fun invoke(dbCore: DbCoreDaoInterface): Int {
		return dbCore.chatRoomMessage()
			.getMessagesAfter(
				chatRoomId = chatRoomId,
				olderThan = olderThan.time,
				state1 = ChatMessageState.REMOVED.value,
				state2 = ChatMessageState.REMOVED_FROM_OFFLINE.value,
			).size
	}
}
