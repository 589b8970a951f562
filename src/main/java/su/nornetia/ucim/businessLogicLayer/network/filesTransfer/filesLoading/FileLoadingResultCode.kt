/*
 * Result codes a FileLoader can report in FileLoadingResult.code.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading

enum class FileLoadingResultCode {
    SUCCESS,
    CANCELLED,
    CONNECTION_ERROR,
    SERVER_RESOURCE_NOT_FOUND,
    FILE_NOT_FOUND
}
