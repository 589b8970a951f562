/*
 * Typing profile ids for one chat room, keyed by a Long derived from the room id.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.dto

import su.nornetia.ucim.helpers.hashing.toLongId

data class IncomingCombinedInChatActions(
    val chatRoomId: String, val typingUsersProfileId: List<String>
) {

    /**
     * Recomputed on every access, so equal room ids always give equal keys.
     */
    val key: Long
        get() = chatRoomId.toLongId()
}
