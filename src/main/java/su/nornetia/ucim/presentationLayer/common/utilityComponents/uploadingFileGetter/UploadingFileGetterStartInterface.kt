/*
 * Single entry point for starting the uploading file getter flow.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter

interface UploadingFileGetterStartInterface {
    fun start()
}
