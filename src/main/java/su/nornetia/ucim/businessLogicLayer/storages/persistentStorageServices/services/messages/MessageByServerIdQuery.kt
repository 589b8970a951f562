/*
 * Loads one message with its child rows by its server string id and converts it to the model-layer
 * ChatRoomMessage.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

internal class MessageByServerIdQuery(
	private val serverMessageId: String,
) : (DbCoreDaoInterface) -> ChatRoomMessage? {
	override fun invoke(dbCore: DbCoreDaoInterface): ChatRoomMessage? {
		return dbCore.chatRoomMessage()
			.getByExternalIdWithChilds(serverMessageId)
			?.let { it.map() }
	}
}
