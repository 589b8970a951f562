/*
 * Maps MIME type strings to document kinds, so attachments can be grouped as files, audio, video
 * or images. The from lookup picks an entry by exact string and falls back to UNDEFINED instead of
 * failing. The isMedia, isGalleryMedia and isGalleryFile flags are derived from the type alone,
 * never from the MIME string, so adding an entry only needs the right DocumentType to get the
 * right flags.
 */
package su.nornetia.ucim.modelLayer.enums

enum class DocumentMimeType(
    var value: String,
    val type: DocumentType
) {
    PDF("application/pdf", DocumentType.FILE),
    DOC("application/com.microsoft.word.doc", DocumentType.FILE),
    DOCX("application/org.openxmlformats.wordprocessingml.document", DocumentType.FILE),
    TXT("text/plain", DocumentType.FILE),
    ODT("application/org.oasis-open.opendocument.text", DocumentType.FILE),
    RTF("text/rtf", DocumentType.FILE),
    XLS("application/com.microsoft.excel.xls", DocumentType.FILE),
    XLSX("application/org.openxmlformats.spreadsheetml.sheet", DocumentType.FILE),
    ODS("application/org.oasis-open.opendocument.spreadsheet", DocumentType.FILE),
    CSV("text/csv", DocumentType.FILE),
    PPT("application/com.microsoft.powerpoint.ppt", DocumentType.FILE),
    PPTX("application/org.openxmlformats.presentationml.presentation", DocumentType.FILE),
    MP3("audio/mpeg", DocumentType.AUDIO),
    FLV("video/x-flv", DocumentType.VIDEO),
    AVI("video/avi", DocumentType.VIDEO),
    MEDIA_3GP("video/3gpp", DocumentType.VIDEO),
    MOV("video/quicktime", DocumentType.VIDEO),
    JPEG("image/jpeg", DocumentType.IMAGE),
    GIF("image/gif", DocumentType.IMAGE),
    PNG("image/png", DocumentType.IMAGE),
    XML("text/xml", DocumentType.FILE),
    MP4("video/mp4", DocumentType.VIDEO),
    MKV("video/x-matroska", DocumentType.VIDEO),
    /**
     * Fallback for unmatched strings in from; since its type is FILE, it reports isGalleryFile
     * true.
     */
    UNDEFINED("application/octet-stream", DocumentType.FILE);

    val isMedia get() = type == DocumentType.VIDEO || type == DocumentType.AUDIO

    /**
     * Images count here but not in isMedia, so JPEG is gallery media while its isMedia is false.
     */
    val isGalleryMedia get() = type == DocumentType.VIDEO || type == DocumentType.AUDIO || type == DocumentType.IMAGE

    val isGalleryFile get() = !isGalleryMedia

    companion object Create {
        /**
         * Matching is exact and case-sensitive: "image/JPEG" matches no entry and yields UNDEFINED
         * rather than throwing.
         */
        fun from(sourceValue: String) =
            DocumentMimeType.values().firstOrNull { it.value == sourceValue } ?: DocumentMimeType.UNDEFINED
    }
}
