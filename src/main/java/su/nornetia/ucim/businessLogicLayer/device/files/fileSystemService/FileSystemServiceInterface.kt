/*
 * Declares the file operations other layers use: listing and clearing folders, choosing a
 * FileProcessor for a File or Uri, the app's working directories and the upload size limit.
 */
package su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService

import android.net.Uri

import java.io.File

import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.fileProcessors.FileProcessor

interface FileSystemServiceInterface {
    fun getFilesInFolder(folder: File, filter: (File) -> Boolean): List<File>

    fun getFileProcessor(file: File): FileProcessor

    fun getFileProcessor(uri: Uri): FileProcessor

    fun getTempFilesDirectory(): File

    fun getImagesLoaderCacheDirectory(): File

    fun getUploadingFilesDirectory(): File

    fun clearDirectory(directory: File)

    fun getMaxSizeOfFile(): Int
}
