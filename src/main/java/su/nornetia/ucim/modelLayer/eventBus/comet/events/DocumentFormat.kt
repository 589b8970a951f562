/*
 * Lists document formats and offers a name lookup that returns null instead of throwing.
 */
package su.nornetia.ucim.modelLayer.eventBus.comet.events

enum class DocumentFormat {
    PDF,
    DOC,
    DOCX,
    TXT,
    ODT,
    RTF,
    XLS,
    XLSX,
    ODS,
    CSV,
    PPT,
    PPTX,
    MP3,
    FLV,
    AVI,
    MEDIA_3_GP,
    MOV,
    JPEG,
    GIF,
    PNG,
    BMP,
    XML,
    UNDEFINED,
    MP4,
    MKV;

    companion object {
        /**
         * Scans values() and matches names exactly and case-sensitively. For example, "PDF" gives
         * PDF, while "pdf", null or unknown text give null.
         */
        fun valueOfOrNull(name: String?): DocumentFormat? {
            for (format in DocumentFormat.values()) {
                if (format.name == name) {
                    return format
                }
            }

            return null
        }
    }
}
