/*
 * Checks whether the first stored message of the room found by external id is a gap marker; an
 * empty room gives false and an unknown room throws.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface

internal class IsGapFirstLambda constructor(private val chatRoomId: String) : (DbCoreDaoInterface) -> Boolean {
	override fun invoke(dbCore: DbCoreDaoInterface): Boolean {
		val id = dbCore.chatRoom().getByExternalId(chatRoomId)!!.id
		val first = dbCore.chatRoomMessage().getFirst(id)
		return first != null && first.isGap
	}
}
