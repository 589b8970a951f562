/*
 * Names cached image files per resource, optionally suffixed by width, and recognises them by
 * their resource prefix.
 */
package su.nornetia.ucim.businessLogicLayer.device.files.fileNameService

import java.io.File

import javax.inject.Inject

class FileNameService @Inject constructor() : FileNameServiceInterface {
    /**
     * For example, "a1" with width 300 gives "a1_300", and a null width gives just "a1".
     */
    override fun getCachedImageResourceFileName(resourceId: String, width: Int?) =
        width?.let { "${resourceId}_$it" } ?: resourceId

    override fun isCachedImageResourceFile(file: File, resourceId: String) =
        file.isFile && file.name.startsWith(resourceId)

    override fun getJPEGFileExt() = "jpg"
}
