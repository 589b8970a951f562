/*
 * Sorts messages with their children in ascending order of the wrapped message's externalId; a
 * record without a message throws on the null assertion.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds

internal class MessagesExternalIdComparator : Comparator<ChatRoomMessageWithChilds> {
	override fun compare(o: ChatRoomMessageWithChilds, o1: ChatRoomMessageWithChilds): Int = compareValues(o.message!!.externalId, o1.message!!.externalId)
}
