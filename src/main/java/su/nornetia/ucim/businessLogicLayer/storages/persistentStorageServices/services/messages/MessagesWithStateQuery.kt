/*
 * Fetches a room's messages, with their child rows, whose state equals one given ChatMessageState.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds
import su.nornetia.ucim.modelLayer.enums.ChatMessageState

internal class MessagesWithStateQuery(
	private val chatRoomId: String,
	private val state: ChatMessageState,
) : (DbCoreDaoInterface) -> List<ChatRoomMessageWithChilds> {
	override fun invoke(dbCore: DbCoreDaoInterface): List<ChatRoomMessageWithChilds> {
		return dbCore.chatRoomMessage()
			.getByRoomAndState(
				chatRoomExternalId = chatRoomId,
				state = state.value
			)
	}
}
