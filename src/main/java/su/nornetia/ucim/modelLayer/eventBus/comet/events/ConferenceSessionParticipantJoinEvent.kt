/*
 * Event announcing that one participant, described by its media info, joined a conference session.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.ConferenceSessionParticipantMediaInfo

/**
 * Unlike the other three events here, this is a plain class, so Kotlin generates no copy or
 * componentN functions for it.
 */
class ConferenceSessionParticipantJoinEvent(
    val sender: Any,

    val conferenceSessionId: UUID,

    val participant: ConferenceSessionParticipantMediaInfo,

    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null,
    ) : CometEventBase(sender)
