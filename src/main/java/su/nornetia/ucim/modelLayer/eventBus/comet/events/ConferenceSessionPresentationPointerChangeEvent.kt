/*
 * Carries a conference session's pointer coordinates and visibility as a data class; both
 * message-owner fields default to null, and sender is passed to CometEventBase.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

data class ConferenceSessionPresentationPointerChangeEvent(
    val sender : Any,
    val conferenceSessionId: UUID,
    val cursorLeft: Int,
    val cursorTop: Int,
    val cursorVisible: Boolean,
    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null
) : CometEventBase(sender)
