/*
 * Acts as a predicate that keeps a message when the document type of its first attachment's MIME
 * type is in the given list.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds
import su.nornetia.ucim.modelLayer.enums.DocumentMimeType
import su.nornetia.ucim.modelLayer.enums.DocumentType

internal class RawPagedMimeTypeFilter(
	private val mimeTypes: List<DocumentType>
) : (ChatRoomMessageWithChilds) -> Boolean {
	override fun invoke(message: ChatRoomMessageWithChilds): Boolean {
		// Attachments must be non-null and non-empty, and the first one needs a mimeType;
		// otherwise it throws. With an empty list it always returns false.
		return DocumentMimeType.Create.from(message.attachments!!.first().mimeType!!).type in mimeTypes
	}
}
