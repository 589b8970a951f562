/*
 * Pairs a menu entry's text resource id with its Event.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter

data class UploadingFileGetterMenuItem(val textResId: Int, val event: Event)
