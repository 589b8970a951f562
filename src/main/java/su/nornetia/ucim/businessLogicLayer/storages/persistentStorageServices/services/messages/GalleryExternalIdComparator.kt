/*
 * Orders messages with their children by the externalId of the wrapped message, ascending; either
 * side having a null message throws.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds

internal class GalleryExternalIdComparator : Comparator<ChatRoomMessageWithChilds> {
	override fun compare(o: ChatRoomMessageWithChilds, o1: ChatRoomMessageWithChilds): Int = compareValues(o.message!!.externalId, o1.message!!.externalId)
}
