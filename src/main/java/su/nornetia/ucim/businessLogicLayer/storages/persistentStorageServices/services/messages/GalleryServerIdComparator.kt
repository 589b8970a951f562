/*
 * Orders chat room messages by server message id, ascending; the gallery rebuild uses it to line
 * up server messages.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

internal class GalleryServerIdComparator : Comparator<ChatRoomMessage> {
	override fun compare(o: ChatRoomMessage, o1: ChatRoomMessage): Int = compareValues(o.chatRoomMessageServerId, o1.chatRoomMessageServerId)
}
