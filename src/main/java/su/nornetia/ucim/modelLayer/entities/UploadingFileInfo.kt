/*
 * Points to an upload as a File, a Uri, or both; each may be null.
 */
package su.nornetia.ucim.modelLayer.entities

import android.net.Uri

import java.io.File

data class UploadingFileInfo(
    val file: File?,
    val uri: Uri?
)
