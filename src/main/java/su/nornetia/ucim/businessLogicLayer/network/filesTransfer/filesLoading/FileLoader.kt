/*
 * Contract for a file transfer: start runs it and returns the outcome code together with the bytes
 * counted.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading

interface FileLoader {
    fun start(): FileLoadingResult
}
