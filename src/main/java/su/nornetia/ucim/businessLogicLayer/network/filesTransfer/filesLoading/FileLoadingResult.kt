/*
 * Outcome of one transfer: its result code and bytesProcessedTotal at the moment it ended.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading

data class FileLoadingResult(
    val code: FileLoadingResultCode,
    val bytesProcessedTotal: Long
)
