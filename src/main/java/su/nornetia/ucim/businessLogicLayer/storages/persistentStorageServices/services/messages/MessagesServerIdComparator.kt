/*
 * Sorts chat room messages in ascending order of server message id, using compareValues on
 * chatRoomMessageServerId.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

internal class MessagesServerIdComparator : Comparator<ChatRoomMessage> {
	override fun compare(o: ChatRoomMessage, o1: ChatRoomMessage): Int = compareValues(o.chatRoomMessageServerId, o1.chatRoomMessageServerId)
}
