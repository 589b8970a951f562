/*
 * Successful pre-upload outcome: the file details plus an optional resource id.
 */
package su.nornetia.ucim.modelLayer.entities.preuploaFileResult

import su.nornetia.ucim.modelLayer.entities.FileInfo

data class PreUploadFileInfo(val fileInfo: FileInfo, val resourceId: String?) : PreUploadFileResult
