/*
 * Describes a message attachment as a JSON object mapped by Moshi. Each of its thirteen nullable
 * properties is bound by @Json to a key of the same spelling. Two nested enums fix the strings
 * allowed for format and conversionState. Every property defaults to null, so an instance can be
 * built from any subset of fields.
 */
package su.nornetia.restapi.model

import com.squareup.moshi.Json
import java.util.UUID

/**
 * MessageAttachmentRestDTO has the first ten properties; this class adds ownerId, ownerName and
 * messageId. As a data class, equals and hashCode compare all thirteen, metaData included.
 */
data class MessageAttachmentDTO(

    @Json(name="id")
    val id: UUID? = null,

    @Json(name="resourceId")
    val resourceId: UUID? = null,

    @Json(name="name")
    val name: String? = null,

    @Json(name="createdOn")
    val createdOn: Long? = null,

    @Json(name="format")
    val format: Format? = null,

    @Json(name="metaData")
    val metaData: ResourceMetaDataDTO? = null,

    @Json(name="mimeType")
    val mimeType: String? = null,

    @Json(name="fileSize")
    val fileSize: Long? = null,

    @Json(name="convertingProgress")
    val convertingProgress: Int? = null,

    @Json(name="conversionState")
    val conversionState: ConversionState? = null,

    @Json(name="ownerId")
    val ownerId: UUID? = null,

    @Json(name="ownerName")
    val ownerName: String? = null,

    @Json(name="messageId")
    val messageId: UUID? = null
) {

    enum class ConversionState(val value: String) {
        @Json(name = "NOT_SUPPORTED")
        NOT_SUPPORTED("NOT_SUPPORTED"),
        @Json(name = "COMPLETED")
        COMPLETED("COMPLETED"),
        @Json(name = "IN_PROGRESS")
        IN_PROGRESS("IN_PROGRESS"),
        @Json(name = "FAILED")
        FAILED("FAILED");
    }

    /**
     * Format constants map one to one onto the JSON strings, UNDEFINED included, so a string not
     * in this list has no constant to bind to.
     */
    enum class Format(val value: String) {
        @Json(name = "PDF")
        PDF("PDF"),
        @Json(name = "DOC")
        DOC("DOC"),
        @Json(name = "DOCX")
        DOCX("DOCX"),
        @Json(name = "TXT")
        TXT("TXT"),
        @Json(name = "ODT")
        ODT("ODT"),
        @Json(name = "RTF")
        RTF("RTF"),
        @Json(name = "XLS")
        XLS("XLS"),
        @Json(name = "XLSX")
        XLSX("XLSX"),
        @Json(name = "ODS")
        ODS("ODS"),
        @Json(name = "CSV")
        CSV("CSV"),
        @Json(name = "PPT")
        PPT("PPT"),
        @Json(name = "PPTX")
        PPTX("PPTX"),
        @Json(name = "MP3")
        MP3("MP3"),
        @Json(name = "FLV")
        FLV("FLV"),
        @Json(name = "AVI")
        AVI("AVI"),
        @Json(name = "MEDIA_3GP")
        MEDIA_3_GP("MEDIA_3GP"),
        @Json(name = "MOV")
        MOV("MOV"),
        @Json(name = "JPEG")
        JPEG("JPEG"),
        @Json(name = "GIF")
        GIF("GIF"),
        @Json(name = "PNG")
        PNG("PNG"),
        @Json(name = "BMP")
        BMP("BMP"),
        @Json(name = "XML")
        XML("XML"),
        @Json(name = "UNDEFINED")
        UNDEFINED("UNDEFINED"),
        @Json(name = "MP4")
        MP4("MP4"),
        @Json(name = "MKV")
        MKV("MKV");
    }
}
