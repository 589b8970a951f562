/*
 * Matching rule for the message diff: a server message equals a stored record when its server id
 * matches the stored external id.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

internal object RecreateMessagesDiffLambda : (ChatRoomMessage, ChatRoomMessageWithChilds) -> Boolean {
	override fun invoke(sm: ChatRoomMessage, dm: ChatRoomMessageWithChilds): Boolean = sm.chatRoomMessageServerId == dm.message!!.externalId
}
