/*
 * Records one user's typing in a chat room and the moment it happened; the two-argument
 * constructor stamps the current time.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.incomingActions

import java.util.Date

import su.nornetia.ucim.helpers.hashing.toLongId

data class IncomingUserInChatAction(
    val chatRoomId: String,
    val profileId: String,
    val moment: Date,
) {
    constructor(chatRoomId: String, profileId: String): this(
        chatRoomId = chatRoomId,
        profileId = profileId,
        moment = Date(),
    )

    /**
     * Computed on every read by applying toLongId to the room id followed by the profile id, so it
     * depends only on that joined string.
     */
    val key: Long
        get() = (chatRoomId + profileId).toLongId()
}
