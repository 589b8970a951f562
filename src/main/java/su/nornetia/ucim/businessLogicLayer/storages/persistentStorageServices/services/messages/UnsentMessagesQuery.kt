/*
 * Returns a room's messages in the NEW state, with their child rows, by giving getByRoomAndState
 * the room's external id and NEW's stored value.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds
import su.nornetia.ucim.modelLayer.enums.ChatMessageState

internal class UnsentMessagesQuery(
	private val chatRoomId: String,
) : (DbCoreDaoInterface) -> List<ChatRoomMessageWithChilds> {
	override fun invoke(dbCore: DbCoreDaoInterface): List<ChatRoomMessageWithChilds> {
		// The room is not resolved first, so no !! check applies to the room id at this level.
		return dbCore.chatRoomMessage()
			.getByRoomAndState(
				chatRoomExternalId = chatRoomId,
				state = ChatMessageState.NEW.value
			)
	}
}
