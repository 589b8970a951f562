/*
 * The stages an image load reports: started, completed, canceled, failed.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading

enum class ImageLoadingState {
    STARTED,
    COMPLETED,
    CANCELED,
    FAILED
}
