/*
 * Orders chat room messages by creation time, turning each createdAt into epoch milliseconds so
 * earlier messages come first.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage

internal class CreatedAtComparator : Comparator<ChatRoomMessage> {
	override fun compare(o: ChatRoomMessage, o1: ChatRoomMessage): Int = compareValues(o.createdAt.toDate().time, o1.createdAt.toDate().time)
}
