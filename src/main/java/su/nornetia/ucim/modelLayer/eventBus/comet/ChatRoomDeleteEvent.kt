/*
 * Event for a deleted chat room naming the deleting user; owner profile and session hash may be
 * null.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import java.util.UUID

class ChatRoomDeleteEvent(
        sender: Any,
        val messageOwnerProfileId: UUID?,
        val messageOwnerSessionIdHash: String?,
        val chatRoomId: UUID,
        val deletedById: UUID
) : CometEventBase(sender)
