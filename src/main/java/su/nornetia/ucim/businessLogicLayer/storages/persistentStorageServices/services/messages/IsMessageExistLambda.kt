/*
 * Tells whether a message with the given server id is stored locally, by looking it up through the
 * DAO by external id.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface

internal class IsMessageExistLambda constructor(private val serverMessageId: String) : (DbCoreDaoInterface) -> Boolean {
	override fun invoke(it: DbCoreDaoInterface): Boolean = it.chatRoomMessage().getByExternalId(serverMessageId) != null
}
