/*
 * Inputs that drive the uploading file getter: source choices, completion, cancellation, and
 * storage and camera permission results.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter

enum class Event {
    ChooseWay,
    FileWayChose,
    CameraWayChose,
    LastWayChose,
    GalleryWayChose,
    ChoiceCompleted,
    Cancel,
    PermissionsStorageGranted,
    PermissionsStorageDenied,
    PermissionsCameraGranted,
    PermissionsCameraDenied
}
