/*
 * Failure outcome of a file pre-upload, holding one error code.
 */
package su.nornetia.ucim.modelLayer.entities.preuploaFileResult

data class PreUploadFileError(val error: PreUploadFileErrorCodes) : PreUploadFileResult
