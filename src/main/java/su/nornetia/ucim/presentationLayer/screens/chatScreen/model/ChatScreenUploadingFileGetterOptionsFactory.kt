/*
 * Builds the menu of upload sources for the chat screen. It extends
 * UploadingFileGetterOptionsFactoryBase, which holds the systemState passed in. Each entry pairs a
 * string resource with the Event sent when that entry is chosen.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.model

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.Event
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterMenuItem
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryBase

class ChatScreenUploadingFileGetterOptionsFactory(systemState: SystemStateMonitoringServiceInterface)
    : UploadingFileGetterOptionsFactoryBase(systemState) {


    override fun getMenuItems(): List<UploadingFileGetterMenuItem> {
        val items = ArrayList<UploadingFileGetterMenuItem>()

        // Checked on every call, so the camera entry is left out while any camera is in use. The
        // other three entries are always added, so the list has three or four items.
        if (!systemState.isAnyCameraInUse())
            items.add(UploadingFileGetterMenuItem(R.string.chat_screen_upload_camera, Event.CameraWayChose))

        items.add(UploadingFileGetterMenuItem(R.string.chat_screen_upload_last_photo, Event.LastWayChose))
        items.add(UploadingFileGetterMenuItem(R.string.chat_screen_upload_choose_photo, Event.GalleryWayChose))
        items.add(UploadingFileGetterMenuItem(R.string.chat_screen_upload_choose_file, Event.FileWayChose))

        return items.toList()
    }


    /**
     * Returns false, so no square crop area is requested for chat uploads.
     */
    override fun getUseSquareCropArea(): Boolean {
        return false
    }
}
