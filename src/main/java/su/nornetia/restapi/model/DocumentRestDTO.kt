/*
 * Describes one file-system node as sent by the REST API, bound to JSON through Moshi with each
 * property under the key of the same name. The two nested enums read their JSON strings into
 * constants, and resource holds a nested object. Only parentFolderId and storageDate are nullable
 * with a null default, and every other property must be given to the constructor.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

data class DocumentRestDTO (

    @Json(name = "name")
    val name: String,

    @Json(name = "ownerProfileId")
    val ownerProfileId: UUID,

    // Дата последней модификации
    @Json(name = "modified")
    val modified: Long,

    // Дата создания документа
    @Json(name = "created")
    val created: Long,

    @Json(name = "nodeId")
    val nodeId: UUID,

    @Json(name = "authorName")
    val authorName: String,

    @Json(name = "type")
    val type: Type,

    @Json(name = "isPublic")
    val isPublic: Boolean,

    @Json(name = "resource")
    val resource: ResourceRestDTO,

    @Json(name = "conversionProgress")
    val conversionProgress: Int,

    @Json(name = "conversionState")
    val conversionState: ConversionState,

    // может быть null
    @Json(name = "parentFolderId")
    val parentFolderId: UUID? = null,

    @Json(name = "storageDate")
    val storageDate: Long? = null

) {

    /**
     * Values: DOCUMENT,DIRECTORY
     */
    enum class Type(val value: String){
        /**
         * Node kind, and value repeats each constant's JSON string.
         */
        @Json(name = "DOCUMENT") DOCUMENT("DOCUMENT"),
        @Json(name = "DIRECTORY") DIRECTORY("DIRECTORY");
    }

    /**
     * Values: NOT_SUPPORTED,COMPLETED,IN_PROGRESS,FAILED
     */
    enum class ConversionState(val value: String){
        /**
         * Status read alongside conversionProgress; with Moshi's standard enum adapter, an
         * unlisted string fails to parse.
         */
        @Json(name = "NOT_SUPPORTED") NOT_SUPPORTED("NOT_SUPPORTED"),
        @Json(name = "COMPLETED") COMPLETED("COMPLETED"),
        @Json(name = "IN_PROGRESS") IN_PROGRESS("IN_PROGRESS"),
        @Json(name = "FAILED") FAILED("FAILED");
    }
}
