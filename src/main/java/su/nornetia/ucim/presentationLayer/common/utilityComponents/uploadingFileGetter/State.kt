/*
 * Steps the uploading file getter can be in, from initial through cropping.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter

enum class State {
    Initial,
    ChoosingWay,
    GettingFile,
    GettingFromCamera,
    GettingFromGallery,
    Cropping,
    CheckingPermissions
}
