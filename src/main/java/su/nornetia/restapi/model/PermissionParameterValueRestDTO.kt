package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Equality compares the array by reference, so equal contents alone do not make two instances
 * equal.
 */
data class PermissionParameterValueRestDTO(
    /* Map of permissions <permission, whether granted or not> */
    @Json(name = "value") val value: Array<MapEntryRestDTOConferencePermissionTypeBoolean>? = null
)
