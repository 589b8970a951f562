package su.nornetia.ucim.modelLayer.enums

/**
 * Kind of an attachment, as DocumentMimeType groups mime types. The server filters attachments by
 * these constant names.
 */
enum class DocumentType {
    FILE,
    AUDIO,
    VIDEO,
    IMAGE;
}
