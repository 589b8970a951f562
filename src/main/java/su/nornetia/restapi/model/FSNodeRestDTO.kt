/*
 * Declares the fields of a file-system node, either a document or a directory, as an interface
 * that implementing classes fill; the nested enums hold the allowed type and conversion-state
 * strings.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

interface FSNodeRestDTO {

    @Json(name = "nodeId")
    val nodeId: UUID

    @Json(name = "name")
    val name: String

    @Json(name = "type")
    val type: Type

    @Json(name = "ownerProfileId")
    val ownerProfileId: UUID

    @Json(name = "authorName")
    val authorName: String

    @Json(name = "parentFolderId")
    val parentFolderId: UUID

    @Json(name = "created")
    val created: Long

    @Json(name = "modified")
    val modified: Long

    @Json(name = "resource")
    val resource: ResourceRestDTO

    /**
     * The only nullable property here; every other one is declared non-null.
     */
    @Json(name = "storageDate")
    val storageDate: Long?

    @Json(name = "conversionState")
    val conversionState: ConversionState

    @Json(name = "conversionProgress")
    val conversionProgress: Int

    @Json(name = "isPublic")
    val isPublic: Boolean

    /**
     * Each constant's value repeats its JSON name, so value yields the wire string without going
     * through Moshi.
     */
    enum class Type(val value: kotlin.String) {

        @Json(name = "DOCUMENT")
        DOCUMENT("DOCUMENT"),

        @Json(name = "DIRECTORY")
        DIRECTORY("DIRECTORY");
    }

    enum class ConversionState(val value: kotlin.String) {

        @Json(name = "NOT_SUPPORTED")
        NOT_SUPPORTED("NOT_SUPPORTED"),

        @Json(name = "COMPLETED")
        COMPLETED("COMPLETED"),

        @Json(name = "IN_PROGRESS")
        IN_PROGRESS("IN_PROGRESS"),

        @Json(name = "FAILED")
        FAILED("FAILED");
    }
}
