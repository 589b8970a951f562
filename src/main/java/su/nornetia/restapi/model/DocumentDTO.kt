/*
 * Models a document or directory record read from and written to JSON with Moshi, plus nested
 * enums for its kind, file format, conversion state and owning resource type. Every property is
 * nullable with a null default, so a payload lacking any key still decodes, and partial objects
 * can be built with named arguments. The wire names, not the Kotlin identifiers, are what must
 * stay stable; they match except for MEDIA_3_GP.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * As a data class, equals, hashCode and copy cover all eighteen properties; convertedPages is an
 * array, so it compares by reference, and two instances whose distinct arrays hold the same page
 * ids are unequal.
 */
data class DocumentDTO (

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "owner")
    val owner: UUID? = null,

    @Json(name = "modified")
    val modified: Long? = null,

    @Json(name = "created")
    val created: Long? = null,

    @Json(name = "id")
    val id: UUID? = null,

    @Json(name = "parentFolderId")
    val parentFolderId: UUID? = null,

    @Json(name = "authorName")
    val authorName: String? = null,

    @Json(name = "type")
    val type: DocumentDTO.Type? = null,

    @Json(name = "format")
    val format: DocumentDTO.Format? = null,

    @Json(name = "resource")
    val resource: ResourceDTO? = null,

    @Json(name = "convertingProgress")
    val convertingProgress: Int? = null,

    @Json(name = "conversionState")
    val conversionState: DocumentDTO.ConversionState? = null,

    @Json(name = "publicSource")
    val publicSource: Boolean? = null,

    @Json(name = "convertedPages")
    val convertedPages: Array<UUID>? = null,

    @Json(name = "storageDate")
    val storageDate: Long? = null,

    @Json(name = "record")
    val record: Boolean? = null,

    @Json(name = "transcript")
    val transcript: Boolean? = null,

    @Json(name = "resourceObjectType")
    val resourceObjectType: DocumentDTO.ResourceObjectType? = null
) {

    /**
     * Values: DOCUMENT,DIRECTORY
     */

    enum class Type(val value: String){
        @Json(name = "DOCUMENT") DOCUMENT("DOCUMENT"),
        @Json(name = "DIRECTORY") DIRECTORY("DIRECTORY");
    }

    /**
     * Values: PDF,DOC,DOCX,TXT,ODT,RTF,XLS,XLSX,ODS,CSV,PPT,PPTX,MP3,FLV,AVI,MEDIA_3_GP,MOV,JPEG,GIF,PNG,BMP,XML,UNDEFINED,MP4,MKV
     */

    enum class Format(val value: String){
        /**
         * With Moshi's built-in enum adapter, a format string missing from this list fails
         * decoding rather than mapping to UNDEFINED.
         */
        @Json(name = "PDF") PDF("PDF"),
        @Json(name = "DOC") DOC("DOC"),
        @Json(name = "DOCX") DOCX("DOCX"),
        @Json(name = "TXT") TXT("TXT"),
        @Json(name = "ODT") ODT("ODT"),
        @Json(name = "RTF") RTF("RTF"),
        @Json(name = "XLS") XLS("XLS"),
        @Json(name = "XLSX") XLSX("XLSX"),
        @Json(name = "ODS") ODS("ODS"),
        @Json(name = "CSV") CSV("CSV"),
        @Json(name = "PPT") PPT("PPT"),
        @Json(name = "PPTX") PPTX("PPTX"),
        @Json(name = "MP3") MP3("MP3"),
        @Json(name = "FLV") FLV("FLV"),
        @Json(name = "AVI") AVI("AVI"),
        @Json(name = "MEDIA_3GP") MEDIA_3_GP("MEDIA_3GP"),
        @Json(name = "MOV") MOV("MOV"),
        @Json(name = "JPEG") JPEG("JPEG"),
        @Json(name = "GIF") GIF("GIF"),
        @Json(name = "PNG") PNG("PNG"),
        @Json(name = "BMP") BMP("BMP"),
        @Json(name = "XML") XML("XML"),
        @Json(name = "UNDEFINED") UNDEFINED("UNDEFINED"),
        @Json(name = "MP4") MP4("MP4"),
        @Json(name = "MKV") MKV("MKV");
    }

    /**
     * Values: NOT_SUPPORTED,COMPLETED,IN_PROGRESS,FAILED
     */

    enum class ConversionState(val value: String){
        /**
         * Decoded independently of convertingProgress, so either field may be null while the other
         * is set.
         */
        @Json(name = "NOT_SUPPORTED") NOT_SUPPORTED("NOT_SUPPORTED"),
        @Json(name = "COMPLETED") COMPLETED("COMPLETED"),
        @Json(name = "IN_PROGRESS") IN_PROGRESS("IN_PROGRESS"),
        @Json(name = "FAILED") FAILED("FAILED");
    }

    /**
     * Values: DOCUMENT,CONFERENCE,AVATAR,EVENT_LOGO,DOMAIN,SYSTEM,CHAT,SITECALL
     */

    enum class ResourceObjectType(val value: String){
        @Json(name = "DOCUMENT") DOCUMENT("DOCUMENT"),
        @Json(name = "CONFERENCE") CONFERENCE("CONFERENCE"),
        @Json(name = "AVATAR") AVATAR("AVATAR"),
        @Json(name = "EVENT_LOGO") EVENT_LOGO("EVENT_LOGO"),
        @Json(name = "DOMAIN") DOMAIN("DOMAIN"),
        @Json(name = "SYSTEM") SYSTEM("SYSTEM"),
        @Json(name = "CHAT") CHAT("CHAT"),
        @Json(name = "SITECALL") SITECALL("SITECALL");
    }
}
