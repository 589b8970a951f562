/*
 * Pairs the audio and video control states shown on the event screen's toggles.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.model

import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.EventControlState

data class EventTogglesState(
    val audioState: EventControlState,
    val videoState: EventControlState
)
