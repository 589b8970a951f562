/*
 * Outcome of preparing an attachment message before it is sent.
 */
package su.nornetia.ucim.modelLayer.enums

enum class AttachmentMessageSendPrepareResult {
    SUCCESS, DISK_SPACE_LIMIT_REACHED, UNKNOWN_ERROR
}
