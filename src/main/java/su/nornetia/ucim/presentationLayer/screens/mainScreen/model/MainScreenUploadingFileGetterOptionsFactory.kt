/*
 * The base class supplies systemState. This subclass decides only which menu entries appear and in
 * what order, and that the crop area is square. Each entry pairs a string resource with the Event
 * that is sent when the entry is chosen.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.model

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterMenuItem
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryBase
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.Event

/**
 * Choices for picking an avatar: camera (unless a camera is busy), last photo and gallery, cropped
 * to a square.
 */
class MainScreenUploadingFileGetterOptionsFactory(systemState: SystemStateMonitoringServiceInterface)
    : UploadingFileGetterOptionsFactoryBase(systemState) {

    override fun getMenuItems(): List<UploadingFileGetterMenuItem> {
        val items = ArrayList<UploadingFileGetterMenuItem>()
        // Camera use is checked on every call, so the menu reflects it at the moment the menu is
        // built. With a camera busy, the list holds two entries: last photo, then gallery.
        if (!systemState.isAnyCameraInUse())
            items.add(UploadingFileGetterMenuItem(R.string.chat_screen_upload_camera, Event.CameraWayChose))
        items.add(UploadingFileGetterMenuItem(R.string.chat_screen_upload_last_photo, Event.LastWayChose))
        items.add(UploadingFileGetterMenuItem(R.string.chat_screen_upload_choose_photo, Event.GalleryWayChose))
        // toList() hands back a read-only List copy of the ArrayList.
        return items.toList()
    }

    override fun getUseSquareCropArea(): Boolean = true
}
