/*
 * Acts as a predicate on a message: it classifies the first attachment's MIME type string into a
 * document type and checks it against the wanted types.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.utilityEntities.ChatRoomMessageWithChilds
import su.nornetia.ucim.modelLayer.enums.DocumentMimeType
import su.nornetia.ucim.modelLayer.enums.DocumentType

internal class PagedMessagesMimeTypeFilter(
	private val mimeTypes: List<DocumentType>
) : (ChatRoomMessageWithChilds) -> Boolean {
	override fun invoke(message: ChatRoomMessageWithChilds): Boolean {
		// Only the first attachment counts. Null attachments, an empty list or a null mimeType all
		// throw. An empty mimeTypes list makes every result false.
		return DocumentMimeType.Create.from(message.attachments!!.first().mimeType!!).type in mimeTypes
	}
}
