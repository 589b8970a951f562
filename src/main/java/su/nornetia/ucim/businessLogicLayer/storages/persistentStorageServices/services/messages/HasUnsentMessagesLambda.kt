/*
 * Tells whether any stored message is in the removed-from-offline, edited or new state. It asks
 * the DAO for the first id in those states and treats a non-empty result as true.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreDaoInterface
import su.nornetia.ucim.modelLayer.enums.ChatMessageState

internal object HasUnsentMessagesLambda : (DbCoreDaoInterface) -> Boolean {
	override fun invoke(it: DbCoreDaoInterface): Boolean = it.chatRoomMessage().getFirstIdByState(
		listOf(
			ChatMessageState.REMOVED_FROM_OFFLINE.value,
			ChatMessageState.EDITED.value,
			ChatMessageState.NEW.value,
		)
	).isNotEmpty()
}
