/*
 * Hands out the app's working directories and picks a FileProcessor for a File or Uri.
 * Content-scheme Uris go to ContentFileProcessor; any other Uri, and any File, goes to
 * LocalFileProcessor. The temp and upload directories are created on each request. Clearing
 * removes a directory's contents depth-first.
 */
package su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import com.nostra13.universalimageloader.utils.StorageUtils

import java.io.File

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.fileProcessors.ContentFileProcessor
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.fileProcessors.FileProcessor
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.fileProcessors.LocalFileProcessor
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface

class FileSystemService @Inject constructor(
    private val appContext: Context,
    private val keyValueStorageService: KeyValueStorageServiceInterface
) : FileSystemServiceInterface {
    /**
     * The lambda receives each entry of the folder, not the folder itself, so the caller's filter
     * decides which entries are returned.
     */
    override fun getFilesInFolder(folder: File, filter: (File) -> Boolean) =
        folder.listFiles { dir -> filter(dir) }.toList()

    override fun getFileProcessor(file: File): FileProcessor = LocalFileProcessor(file)

    /**
     * Only the content scheme goes through the content resolver; every other scheme is converted
     * to a local File by LocalFileProcessor's Uri constructor.
     */
    override fun getFileProcessor(uri: Uri): FileProcessor = when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> ContentFileProcessor(appContext, uri)
        else -> LocalFileProcessor(uri)
    }

    override fun getTempFilesDirectory() = createAndGetCacheSubdirectory("temp-files")

    /**
     * Unlike the temp and upload getters, this one does not create the directory.
     */
    override fun getImagesLoaderCacheDirectory() =
        File(StorageUtils.getCacheDirectory(appContext), "uil-images")

    override fun getUploadingFilesDirectory() =
        createAndGetPrivateAreaSubdirectory("uploading-files")

    /**
     * Missing paths and plain files are left untouched; the directory itself is kept and only its
     * contents are removed.
     */
    override fun clearDirectory(directory: File) {
        if (directory.exists() && directory.isDirectory) {
            clearDirectoryContent(directory)
        }
    }

    /**
     * Falls back to 200 when storage holds no limit.
     */
    override fun getMaxSizeOfFile(): Int = keyValueStorageService.getMaxUploadFileSize() ?: 200

    private fun createAndGetCacheSubdirectory(name: String) =
        createAndGetSubdirectory(name, appContext.cacheDir)

    private fun createAndGetPrivateAreaSubdirectory(name: String) =
        createAndGetSubdirectory(name, appContext.filesDir)

    /**
     * mkdir creates only the last level and its result is ignored, so an existing directory is
     * returned unchanged.
     */
    private fun createAndGetSubdirectory(subDirectoryName: String, parent: File) =
        File(parent, subDirectoryName).apply { mkdir() }

    private fun clearDirectoryContent(directory: File) {
        directory.listFiles().forEach { file ->
            if (file.isDirectory)
                // Subdirectories are emptied first because File.delete removes a directory only
                // when it is empty.
                clearDirectoryContent(file)

            // Exceptions are swallowed so one failing entry does not stop the rest, and a false
            // result from delete is not checked.
            try {
                file.delete()
            } catch (e: Exception) {
                /* Do nothing */
            }
        }
    }
}
