/*
 * Declares what can be done with one file regardless of its source: checking it, copying, moving,
 * deleting and describing it.
 */
package su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.fileProcessors

import java.io.File
import java.io.FileNotFoundException

import su.nornetia.ucim.modelLayer.entities.FileInfo

interface FileProcessor {
    fun getCanProcess(): Boolean

    fun copyTo(destination: File)

    fun exists(): Boolean

    fun move(destination: File)

    fun delete()

    @Throws(FileNotFoundException::class)
    fun getFileInfo(): FileInfo
}
