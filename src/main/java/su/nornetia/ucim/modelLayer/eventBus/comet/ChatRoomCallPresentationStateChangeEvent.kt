/*
 * Data event for a call presentation change; owner, session hash, call id and presentation are all
 * nullable.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import java.util.UUID

data class ChatRoomCallPresentationStateChangeEvent(
    val sender: Any,
    val messageOwnerProfileId: UUID?,
    val messageOwnerSessionIdHash: String?,
    val chatRoomCallId: UUID?,
    val presentation: ChatRoomCallPresentation?
) : CometEventBase(sender)
