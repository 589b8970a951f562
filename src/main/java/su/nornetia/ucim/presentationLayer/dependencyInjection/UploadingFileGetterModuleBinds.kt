/*
 * Binds the activity-scoped pieces used for picking and uploading files. One UploadingFileGetter
 * class stands behind three interfaces, CameraPermissionManager from the chat screen stands behind
 * PermissionManager, and AvatarUploader stands behind its interface. Every binding carries
 * @ActivityScope, so this module can only be installed in a component with that scope, where each
 * binding keeps one object for the activity's lifetime.
 */
package su.nornetia.ucim.presentationLayer.dependencyInjection

import dagger.Binds
import dagger.Module
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.CameraPermissionManager
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploader
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderInterface

/**
 * Биндинги для модуля Presentation Layer
 */
@Module
internal abstract class UploadingFileGetterModuleBinds {

    // Активити скоуп для фейсадов UploadingFileGetter
    @Binds
    @ActivityScope
    abstract fun provideUploadingFileGetter(
        model: UploadingFileGetter
    ): UploadingFileGetterInterface

    @Binds
    @ActivityScope
    abstract fun provideUploadingFileGetterStart(
        model: UploadingFileGetter
    ): UploadingFileGetterStartInterface

    /**
     * Through this binding, any code that asks for a PermissionConsumer is handed
     * UploadingFileGetter.
     */
    @Binds
    @ActivityScope
    abstract fun povidePermissionConsumer(
        model: UploadingFileGetter
    ): PermissionConsumer

    /**
     * Anywhere in the activity graph, PermissionManager resolves to the camera permission manager.
     */
    @Binds
    @ActivityScope
    abstract fun providePermissionManager(
        model: CameraPermissionManager
    ): PermissionManager

    @Binds
    @ActivityScope
    abstract fun provideAvatarUploader(
        model: AvatarUploader
    ): AvatarUploaderInterface
}
