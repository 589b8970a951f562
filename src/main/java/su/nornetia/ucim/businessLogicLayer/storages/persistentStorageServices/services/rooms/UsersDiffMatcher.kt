package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms

import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities.ChatRoomUserDb
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser

@Suppress("FunctionName")
internal object UsersDiffMatcher : ((ChatRoomUser, ChatRoomUserDb) -> Boolean) {
    override fun invoke(user: ChatRoomUser, du: ChatRoomUserDb): Boolean =
            (user.profileId == du.profileId)
}
