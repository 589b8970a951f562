/*
 * Distinct integer codes naming the camera, gallery, file-picking and crop actions.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter

object ExternalActionsCodes {
    const val GET_FROM_CAMERA = 0
    const val GET_FROM_GALLERY = 1
    const val GET_FILE = 2
    const val CROP = 3
}
