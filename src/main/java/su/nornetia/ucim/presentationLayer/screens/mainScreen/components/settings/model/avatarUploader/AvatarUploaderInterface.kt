package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader

import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo

/**
 * Starts and stops an avatar upload; progress and results arrive through the callbacks passed to
 * `startUploading`.
 */
interface AvatarUploaderInterface {
        fun startUploading(fileToUploadInfo: UploadingFileInfo, callbacks: AvatarUploaderCallbacksInterface)
        fun stopUploading()
    }
