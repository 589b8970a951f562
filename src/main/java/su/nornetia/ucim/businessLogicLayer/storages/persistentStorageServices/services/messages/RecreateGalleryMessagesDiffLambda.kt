/*
 * Matching rule for the gallery diff: a server message and a stored record count as the same when
 * the server id equals the stored external id.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

internal object RecreateGalleryMessagesDiffLambda : (ChatRoomMessage, ChatRoomMessageWithChilds) -> Boolean {
	override fun invoke(sm: ChatRoomMessage, dm: ChatRoomMessageWithChilds): Boolean = sm.chatRoomMessageServerId == dm.message!!.externalId
}
