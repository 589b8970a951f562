/*
 * Immutable record of one call in a chat room, carrying its state, creator, stream URLs and each
 * participant's media state.
 */
package su.nornetia.ucim.modelLayer.entities

import su.nornetia.ucim.modelLayer.enums.ChatRoomCallState
import su.nornetia.ucim.modelLayer.types.SafeDate

/**
 * Of the three URLs, only publishUrl is non-null.
 */
data class ChatRoomCall(
    val callId: String,
    val chatRoomId: String,
    val state: ChatRoomCallState,
    val createdAt: SafeDate?,
    val startedAt: SafeDate?,
    val createdBy: String,
    val publishUrl: String,
    val subscribeUrl: String?,
    val presentationUrl: String?,
    val mediaStateByParticipant: List<ParticipantMediaState>,
)
