/*
 * Value holding a nullable owner UUID and a nullable subscribe URI string.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet

import java.util.UUID

data class ChatRoomCallPresentation(
        val ownerId: UUID?,
        val dataSubscribeUri: String?
)
