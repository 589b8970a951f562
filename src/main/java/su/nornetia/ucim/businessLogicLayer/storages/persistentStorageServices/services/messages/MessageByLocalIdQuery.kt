/*
 * Loads one message with its child rows by its local numeric id and maps the result to the
 * model-layer ChatRoomMessage.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.mapping.map
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

internal class MessageByLocalIdQuery(
	private val localMessageId: Long,
) : (DbCoreDaoInterface) -> ChatRoomMessage? {
	override fun invoke(dbCore: DbCoreDaoInterface): ChatRoomMessage? {
		return dbCore.chatRoomMessage()
			.getByIdWithChilds(localMessageId)
			?.let { it.map() }
	}
}
