/*
 * Screen-share presentation holding its id, its owner's participant id and a subscribe URI.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

data class ScreenSharePresentation(
    val presentationId: UUID,
    val ownerParticipantId: UUID,
    val subscribeUri: String
) : Presentation()
