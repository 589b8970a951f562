/*
 * Whiteboard presentation holding only its id and its owner's participant id, with no subscribe
 * URI.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

data class WhiteBoardPresentation(
    val presentationId: UUID,
    val ownerParticipantId: UUID
) : Presentation()
