/*
 * Conference feature flags, with a lookup that maps a name string to its constant.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto

enum class Features {
	HIDE_HAND_UP,
	HIDE_POLL,
	RECORD_AUTO_START,
	HIDE_DOCUMENTS,
	HIDE_WHITEBOARD,
	HIDE_DESKTOPSHARING,
	HIDE_RECORDING,
	REQUIRE_RTMP_FOR_WEBINAR_VIEWERS,
	FORCE_STOP,
	ALWAYS_SHOW_PARTICIPANT_IN_STAGE,
	ACTIVE_SPEAKER_INDICATION,
	NOTIFICATION_CONNECTING_DISCONNECTING_PARTICIPANT,
	DIAL_AT_START,
	TRANSCRIBE_AT_START,
	LOBBY_ROOM,
	MUTE_EXTERNAL_NOTIFICATIONS;

	companion object {

		/**
		 * Case-sensitive exact match that returns null, not an exception as valueOf would, when
		 * nothing matches.
		 */
		fun valueOfOrNull(name: String): Features? {
			return values().firstOrNull { it.name == name }
		}
	}
}
