/*
 * Receives upload feedback from `AvatarUploader`. Only `showError` must be implemented; the other
 * methods default to doing nothing.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader

import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileErrorCodes

interface AvatarUploaderCallbacksInterface {
    fun setProgressVisibility(isVisible: Boolean) {}

    fun showError(code: PreUploadFileErrorCodes)

    fun updateProgress(
        current: Long,
        total: Long,
    ) {}

    fun reloadAvatar(resourceId: String) {}
}
