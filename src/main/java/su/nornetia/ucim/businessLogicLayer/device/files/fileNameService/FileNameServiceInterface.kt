package su.nornetia.ucim.businessLogicLayer.device.files.fileNameService

import java.io.File

/**
 * Names built here are later found by the prefix test in isCachedImageResourceFile, so the
 * resourceId must stay the leading part of every name.
 */
interface FileNameServiceInterface {

    /**
     * Returns cached image resource file name.
     * @param resourceId the Id of the resource.
     * @param width the width (size) of the resource.
     * @return file name
     */
    fun getCachedImageResourceFileName(resourceId: String, width: Int? = null): String

    /**
     * Tells if a file with passed name is the cached image resource file name.
     * @param file the file to check the name for.
     * @return true if the file name is in the cached images resources file name format,
     * false otherwise.
     */
    fun isCachedImageResourceFile(file: File, resourceId: String): Boolean

    /**
     * Returns the extension of the file in JPG format.
     * @return extension
     */
    fun getJPEGFileExt(): String
}
