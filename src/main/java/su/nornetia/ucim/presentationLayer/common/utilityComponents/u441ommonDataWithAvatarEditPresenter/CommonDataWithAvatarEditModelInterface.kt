/*
 * Model side of the avatar edit: starts or stops an avatar upload that reports through callbacks,
 * then sets an uploaded resource id as the avatar, passing any failure to a callback.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.u441ommonDataWithAvatarEditPresenter

import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderCallbacksInterface

interface CommonDataWithAvatarEditModelInterface {

    fun startUploadingAvatar(fileInfo: UploadingFileInfo, callbacks: AvatarUploaderCallbacksInterface)
    fun stopUploadingAvatar()

    fun setUploadedAvatar(resourceId: String, resultCallback: (Exception?) -> Unit)
}
