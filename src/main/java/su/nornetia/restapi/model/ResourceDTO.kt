/*
 * Holds one resource as it travels as JSON, with Moshi's @Json annotations fixing each wire name.
 * Only name and shared have no default. Every other field defaults to null, so a resource can be
 * built from those two alone. The three nested enums turn their wire strings into constants, and
 * resourceMetaData nests a ResourceMetaDataDTO under its own key.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * Transfer object for a Resource object
 */
data class ResourceDTO (
    @Json(name = "name") val name: String,
    @Json(name = "shared") val shared : Boolean,

    @Json(name = "id") val id : UUID? = null,
    @Json(name = "size") val propertySize : Long? = null,
    @Json(name = "mimeType") val mimeType: String? = null,
    @Json(name = "createdDate") val createdDate: Long? = null,
    @Json(name = "expiredDate") val expiredDate: Long? = null,
    @Json(name = "objectInnerType") val objectInnerType: ObjectInnerType? = null,
    @Json(name = "objectType") val objectType: ObjectType? = null,
    @Json(name = "objectId") val objectId: UUID? = null, // uuid
    @Json(name = "resourceMetaData") val resourceMetaData : ResourceMetaDataDTO? = null,
    @Json(name = "securityLevel") val securityLevel : SecurityLevel? = null
) {

    /**
     * Internal resource type.
     */
    enum class ObjectInnerType (val value:String) {
        @Json (name = "DOCUMENT") DOCUMENT ("DOCUMENT"),
        @Json (name = "MESSAGE_ATTACHMENT") MESSAGE_ATTACHMENT ("MESSAGE_ATTACHMENT"),
        @Json (name = "USER_LOGO") USER_LOGO ("USER_LOGO"),
        @Json (name = "EVENT_LOGO") EVENT_LOGO ("EVENT_LOGO"),
        @Json (name = "CONVERTED_PAGE") CONVERTED_PAGE ("CONVERTED_PAGE"),
        @Json (name = "WHITEBOARD_IMAGE") WHITEBOARD_IMAGE ("WHITEBOARD_IMAGE"),
        @Json (name = "WHITEBOARD_BACKGROUND_IMAGE") WHITEBOARD_BACKGROUND_IMAGE ("WHITEBOARD_BACKGROUND_IMAGE"),
        @Json (name = "DOMAIN_LOGO") DOMAIN_LOGO ("DOMAIN_LOGO"),
        @Json (name = "UNCOMMITTED_RESOURCE") UNCOMMITTED_RESOURCE ("UNCOMMITTED_RESOURCE"),
        @Json (name = "CHAT_LOGO") CHAT_LOGO ("CHAT_LOGO"),
        @Json (name = "SYSTEM_RESOURCE") SYSTEM_RESOURCE ("SYSTEM_RESOURCE"),
        @Json (name = "CRASH_REPORT") CRASH_REPORT ("CRASH_REPORT"),
        @Json (name = "METADATA_RESOURCE") METADATA_RESOURCE ("METADATA_RESOURCE"),
        @Json (name = "TRANSCRIPT") TRANSCRIPT ("TRANSCRIPT"),
        /**
         * The trailing comma after the last entry is legal Kotlin and adds no constant.
         */
        @Json (name = "RECORD") RECORD ("RECORD"),
    }

    /**
     * Type of resource consumers
     */
    enum class ObjectType (val value:String) {
        /**
         * Each entry's wire name and value match its constant name, so a new entry needs all three
         * written the same way.
         */
        @Json (name = "DOCUMENT") DOCUMENT ("DOCUMENT"),
        @Json (name = "CONFERENCE") CONFERENCE ("CONFERENCE"),
        @Json (name = "AVATAR") AVATAR ("AVATAR"),
        @Json (name = "EVENT_LOGO") EVENT_LOGO ("EVENT_LOGO"),
        @Json (name = "DOMAIN") DOMAIN ("DOMAIN"),
        @Json (name = "SYSTEM") SYSTEM ("SYSTEM"),
        @Json (name = "CHAT") CHAT ("CHAT"),
        @Json (name = "SITECALL") SITECALL ("SITECALL"),
    }

    /**
     * Minimal security level to access resource.
     */
    enum class SecurityLevel (val value:String) {
        /**
         * Declaration order sets each constant's ordinal and compareTo order, from UNCLASSIFIED
         * lowest to TOP_SECRET highest, so inserting or reordering entries shifts that ranking.
         */
        @Json (name = "UNCLASSIFIED") UNCLASSIFIED ("UNCLASSIFIED"),
        @Json (name = "CONFIDENTIAL") CONFIDENTIAL ("CONFIDENTIAL"),
        @Json (name = "SECRET") SECRET ("SECRET"),
        @Json (name = "TOP_SECRET") TOP_SECRET ("TOP_SECRET"),
    }
}
