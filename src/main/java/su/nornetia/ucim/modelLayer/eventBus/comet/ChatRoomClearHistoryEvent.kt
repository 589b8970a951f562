/*
 * Event for a cleared room history, naming who cleared it and a historyStartFrom SafeDate.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import java.util.UUID

import su.nornetia.ucim.modelLayer.types.SafeDate

/**
 * Plain class, not data: equality is by reference and there is no copy().
 */
class ChatRoomClearHistoryEvent(
    sender: Any,
    val messageOwnerProfileId: UUID?,
    val messageOwnerSessionId: UUID?,
    val messageOwnerSessionIdHash: String?,
    val chatRoomId: UUID,
    val clearedById: UUID,
    val historyStartFrom: SafeDate
) : CometEventBase(sender)
