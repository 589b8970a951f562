/*
 * Holds conference settings: a nullable run type, conference type and attendee subscribe limit,
 * plus a list of feature flags that defaults to empty. Features can be looked up from their names
 * without risking an exception.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

data class Settings(val runType: RunType?, val conferenceType: ConferenceType?, val attendeeSubscribeLimit: AttendeeSubscribeLimit?, val features: List<Features> = emptyList()) {

    enum class RunType {
        AUTO, MANUALLY
    }

    enum class ConferenceType {
        EQUITABLE_CONVERSATION, WEBINAR
    }

    enum class AttendeeSubscribeLimit {
        NONE, AUDIO, VIDEO, AUDIO_VIDEO
    }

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
             * The name match is exact and case-sensitive, so an unknown name such as "hide_poll"
             * yields null instead of the exception that the built-in valueOf throws.
             */
            fun valueOfOrNull(name: String): Features? {
                for (flaskName in Features.values()) {
                    if (flaskName.name == name) {
                        return flaskName
                    }
                }
                return null
            }
        }
    }
}
