/*
 * Returns the bytes uploaded for the first attachment of the given local message, or null when the
 * message or attachments are missing; an empty list throws.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface

internal class UploadedBytesLambda constructor(private val localMessageId: Long) : (DbCoreDaoInterface) -> Long? {
	override fun invoke(it: DbCoreDaoInterface): Long? = it.chatRoomMessage().getByIdWithChilds(localMessageId)?.attachments?.first()?.bytesUploaded
}
