/*
 * Immutable incoming-call details: room, call and caller ids, media state, title, optional avatar,
 * group flag.
 */
package su.nornetia.ucim.modelLayer.entities

import su.nornetia.ucim.modelLayer.enums.MediaState

data class IncomingCallInfo(
    val chatRoomId: String,
    val callId: String,
    val callerId: String,
    val mediaState: MediaState,
    val title: String,
    val avatarId: String?,
    val isGroup: Boolean
)
