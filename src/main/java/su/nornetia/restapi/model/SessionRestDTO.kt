package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Model of session data used in REST API
 *
 * @property sessionId - Id of session
 * @property user - User that owns session
 * @property hasAdminAccess - Sign of administrator rights
 * @property loginToken - Login token of session
 * @property diskUtilizationInfo - Disk usage information
 * @property clientIp - Ip of client
 * @property timestamp - Data related timestamp
 */
data class SessionRestDTO(
    @Json(name = "sessionId")
    val sessionId: UUID,
    @Json(name = "user")
    val user: ProfileRestDTO,
    @Json(name = "hasAdminAccess")
    val hasAdminAccess: Boolean,
    @Json(name = "loginToken")
    val loginToken: UUID? = null,
    @Json(name = "diskUtilizationInfo")
    val diskUtilizationInfo: DiskUtilizationInfoDTO? = null,
    @Json(name = "clientIp")
    val clientIp: String? = null,
    @Json(name = "timestamp")
    val timestamp: Long? = null,
)
