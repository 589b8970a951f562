/*
 * Models a media configuration JSON object for Moshi, with each property bound to the key named in
 * its @Json annotation; an absent key leaves that property null.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json

/**
 * Generated equals and hashCode compare the Array properties by reference, so two instances with
 * equal array contents are still not equal.
 */
data class SystemMediaInfoRestDTO(

    @Json(name = "mediaProfiles") val mediaProfiles: Array<MapEntryRestDTOProtocolFamilyLinkedListMediaProfileDTO>? =  null,

    @Json(name = "mediaServerAddressMap") val mediaServerAddressMap: Array<MapEntryRestDTOStringMediaUriRewriteRuleRestDTO>? = null,

    @Json(name = "conferencePresets") val conferencePresets: Array<MapEntryRestDTOProtocolFamilyPresetLevelHolderRestDTO>? = null,

    @Json(name = "screenSharePresets") val screenSharePresets: Array<MapEntryRestDTOProtocolFamilyScreenPresetHolderRestDTO>? = null,

    @Json(name = "iceServers") val iceServers: Array<IceServerDTO>? = null,

    @Json(name = "mosaicLayoutHolder") val mosaicLayoutHolder: MosaicLayoutHolder? = null,

    @Json(name = "layoutPresets") val layoutPresets: Array<MapEntryRestDTOLayoutPresetLayoutRestDTO>? = null

)
