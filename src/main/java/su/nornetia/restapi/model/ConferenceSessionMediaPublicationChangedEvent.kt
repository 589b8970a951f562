/*
 * Carries a notification, mapped with Moshi, that a conference session's media publication
 * changed. Only the session id and publication type are required; the sender's profile id, the
 * sender's session id hash and the publication itself are nullable and default to null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class ConferenceSessionMediaPublicationChangedEvent(
  @Json(name = "conferenceSessionId")
  val conferenceSessionId: UUID,

  /**
   * Тип медиа публикации
   */
  @Json(name = "mediaPublicationType")
  val mediaPublicationType: MediaPublicationType,

  /**
   * Идентификатор профиля, который меняет медиа публикацию. Может отсутствовать
   */
  @Json(name = "messageOwnerProfileId")
  val messageOwnerProfileId: UUID? = null,

  /**
   * Хеш sessionId владельца сообщения. Может отсутствовать
   */
  @Json(name = "messageOwnerSessionIdHash")
  val messageOwnerSessionIdHash: String? = null,

  /**
   * Медиа публикация
   */
  @Json(name = "mediaPublication")
  val mediaPublication: MediaPublicationDTO? = null,
) {

  enum class MediaPublicationType(val value: kotlin.String) {

    @Json(name = "LIVESTREAM")
    LIVESTREAM("LIVESTREAM"),

    @Json(name = "WEBINAR_MAIN_DATA")
    WEBINAR_MAIN_DATA("WEBINAR_MAIN_DATA"),

    @Json(name = "WEBINAR_ADDITIONAL_DATA")
    WEBINAR_ADDITIONAL_DATA("WEBINAR_ADDITIONAL_DATA"),

    @Json(name = "VNCSTREAM")
    VNCSTREAM("VNCSTREAM")
  }
}
