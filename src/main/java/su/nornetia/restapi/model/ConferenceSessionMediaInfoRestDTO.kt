/*
 * Describes, as a Moshi-mapped data class, one participant's media view of a conference session:
 * their own media settings, the session, the other participants' media info, the demonstration
 * state, online counts, protocol and quality preset. The first nine properties are non-nullable,
 * while presentation, mediaConferenceId, interconnections, alertNotifications and
 * webinarTranslationInfo are nullable with null defaults, so they can be left out when building an
 * instance. Each nested enum maps a wire string to a constant through @Json, and its value
 * property holds that same string for use in code.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

// TODO: странное название. может лучше MyMediaDTO или MyMediaSettingsDTO, а то и вовсе ProfileMediaSettings

data class ConferenceSessionMediaInfoRestDTO(
  @Json(name = "participantId")
  val participantId: UUID,
  @Json(name = "ownParticipantData")
  val ownParticipantData: OwnParticipantMediaSettingsRestDTO,
  @Json(name = "conferenceSession")
  val conferenceSession: ActiveConferenceSessionRestDTO,
  @Json(name = "participants")
  val participants: Array<ConferenceSessionParticipantMediaInfoRestDTO>,
  @Json(name = "demonstrationState")
  val demonstrationState: DemonstrationState,
  @Json(name = "onlineParticipantsCount")
  val onlineParticipantsCount: Int,
  @Json(name = "onlineFramesCount")
  val onlineFramesCount: Int,
  @Json(name = "protocol")
  val protocol: Protocol,
  @Json(name = "qualityPreset")
  val qualityPreset: QualityPreset,
  @Json(name = "presentation")
  val presentation: PresentationRestDTO? = null,
  @Json(name = "mediaConferenceId")
  val mediaConferenceId: UUID? = null,
  @Json(name = "interconnections")
  val interconnections: Array<InterconnectionParticipantRestDTO>? = null,
  @Json(name = "alertNotifications")
  val alertNotifications: Array<ConferenceAlertNotificationRestDTO>? = null,
  @Json(name = "webinarTranslationInfo")
  val webinarTranslationInfo: WebinarTranslationInfoDTO? = null,
) {

  enum class Protocol(val value: kotlin.String) {

    @Json(name = "RTMP")
    RTMP("RTMP"),

    @Json(name = "WEBRTC")
    WEBRTC("WEBRTC"),

    @Json(name = "SIP")
    SIP("SIP"),

    @Json(name = "H323")
    H323("H323"),

    @Json(name = "S4B")
    S4_B("S4B"),

    @Json(name = "RTSP")
    RTSP("RTSP")
  }

  /**
   * Constants run from LOWEST to FINEST, so ordinal and compareTo follow that order.
   */
  enum class QualityPreset(val value: kotlin.String) {

    @Json(name = "LOWEST")
    LOWEST("LOWEST"),

    @Json(name = "LOW")
    LOW("LOW"),

    @Json(name = "NORMAL")
    NORMAL("NORMAL"),

    @Json(name = "FINE")
    FINE("FINE"),

    @Json(name = "FINEST")
    FINEST("FINEST")
  }

  enum class DemonstrationState(val value: kotlin.String) {

    @Json(name = "DEFAULT")
    DEFAULT("DEFAULT"),

    @Json(name = "WHITEBOARD_DEMONSTRATION")
    WHITEBOARD_DEMONSTRATION("WHITEBOARD_DEMONSTRATION"),

    @Json(name = "DOCUMENT_DEMONSTRATION")
    DOCUMENT_DEMONSTRATION("DOCUMENT_DEMONSTRATION"),

    @Json(name = "SCREENSHARE_DEMONSTRATION")
    SCREENSHARE_DEMONSTRATION("SCREENSHARE_DEMONSTRATION"),

    @Json(name = "VIDEOFILE_DEMONSTRATION")
    VIDEOFILE_DEMONSTRATION("VIDEOFILE_DEMONSTRATION");
  }
}
