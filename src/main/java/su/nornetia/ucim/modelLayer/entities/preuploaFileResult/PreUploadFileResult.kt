/*
 * Sealed root of pre-upload outcomes, so a when over it can be exhaustive.
 */
package su.nornetia.ucim.modelLayer.entities.preuploaFileResult

sealed interface PreUploadFileResult
