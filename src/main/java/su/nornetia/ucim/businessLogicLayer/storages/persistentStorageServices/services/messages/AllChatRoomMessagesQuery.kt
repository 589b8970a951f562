/*
 * Reads chat room messages through the DAO core, packaged as a function object that a caller
 * invokes with the database access object.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomMessageDb

internal class AllChatRoomMessagesQuery(
	private val localChatRoomId: Long?
) : (DbCoreDaoInterface) -> List<ChatRoomMessageDb> {
	override fun invoke(dbCore: DbCoreDaoInterface): List<ChatRoomMessageDb> {
		val queryBase = dbCore.chatRoomMessage().getAll()
		// With a local room id, only that room's messages are kept, newest createdAt first; with
		// null, getAll's list comes back as the DAO gave it, neither filtered nor sorted.
		return localChatRoomId?.let { chatRoomId ->
			queryBase.filter { it.chatRoomId == chatRoomId }
				.sortedByDescending { it.createdAt }
		} ?: queryBase
	}
}
