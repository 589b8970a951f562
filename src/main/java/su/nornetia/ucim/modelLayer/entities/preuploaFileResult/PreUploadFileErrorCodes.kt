/*
 * Reasons a file pre-upload can fail, wrapped by PreUploadFileError.
 */
package su.nornetia.ucim.modelLayer.entities.preuploaFileResult

enum class PreUploadFileErrorCodes {
    COMMON,
    COMMON_CONNECTION,
    FILE_IS_TOO_LARGE,
    DISK_LIMIT_ERROR
}
