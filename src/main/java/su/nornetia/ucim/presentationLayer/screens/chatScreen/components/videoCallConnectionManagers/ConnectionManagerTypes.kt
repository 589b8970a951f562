/*
 * Gives role-specific names to ParticipantMediaState for join, state-change and media-state
 * payloads. All three name the same type.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers

import su.nornetia.ucim.modelLayer.entities.ParticipantMediaState

internal typealias ParticipantJoinData = ParticipantMediaState

internal typealias ParticipantStateChangeData = ParticipantMediaState

internal typealias ParticipantMediaStateData = ParticipantMediaState
