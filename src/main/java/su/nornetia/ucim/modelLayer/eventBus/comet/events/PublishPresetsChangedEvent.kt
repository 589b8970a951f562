/*
 * Signals on the comet bus that publish presets changed, optionally naming the active preset.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

import java.util.UUID

import su.nornetia.ucim.modelLayer.eventBus.comet.CometEventBase

/**
 * This is not a data class, so two instances are equal only when they are the same object.
 */
class PublishPresetsChangedEvent(
    val sender: Any,

    val messageOwnerProfileId: UUID? = null,
    val messageOwnerSessionIdHash: String? = null,
    val activePreset: ActivePreset? = null
) : CometEventBase(sender)
