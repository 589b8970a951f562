/*
 * Tells whether the chat room with the given local id holds no messages, by checking that the DAO
 * finds no first message.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface

internal class IsChatRoomEmptyLambda constructor(private val localId: Long) : (DbCoreDaoInterface) -> Boolean {
	override fun invoke(dbCore: DbCoreDaoInterface): Boolean = dbCore.chatRoomMessage().getFirst(localId) == null
}
