/*
 * Ties a Document to its presenter, cursor and view state as a Presentation, with every field
 * required.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

data class DocumentPresentation(
    val presentationId: UUID,
    val ownerParticipantId: UUID,
    val cursorLeft: Int,
    val cursorTop: Int,
    val cursorVisible: Boolean,
    val document: Document,
    val state: DocumentPresentationState
) : Presentation()
