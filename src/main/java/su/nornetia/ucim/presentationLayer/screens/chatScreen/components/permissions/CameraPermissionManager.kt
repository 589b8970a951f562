/*
 * Configures the shared permission flow in PermissionManagerBase for camera use. The subclass adds
 * no logic of its own; it supplies a key string, a request code and three string-resource ids. The
 * injector builds it with five collaborators, and it passes all five unchanged to the base
 * constructor after PERMISSIONS_CODE.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions

import android.Manifest
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManagerBase
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface

/**
 * Activity scope means one instance is shared by everything injected within that activity's
 * component.
 */
@ActivityScope
class CameraPermissionManager @Inject constructor(
    permissionConsumer: PermissionConsumer,
    keyValueStorageService: KeyValueStorageServiceInterface,
    commonUIHelper: CommonUIHelperInterface,
    resourcesService: ResourcesServiceInterface,
    externalAppActionsHelper: ExternalAppActionsHelperInterface
) : PermissionManagerBase(
    PERMISSIONS_CODE,
    permissionConsumer,
    keyValueStorageService,
    commonUIHelper,
    resourcesService,
    externalAppActionsHelper
) {
    /**
     * This request code differs from those of the other managers in this package (1658, 1558 and
     * 8437).
     */
    override val optionsRequestCode: Int = 1798

    override fun getOpenSettingsRequest(): Int {
        return R.string.chat_screen_camera_permission_forever
    }

    override fun getPermissionDeniedMessage(): Int {
        return R.string.chat_screen_camera_permission_denied
    }

    override fun getPermissionExplanation(): Int {
        return R.string.chat_screen_camera_permission_explanation
    }

    companion object {
        /**
         * Standard Android permission names kept here as compile-time constants; this class itself
         * passes only PERMISSIONS_CODE to the base.
         */
        const val CAMERA = Manifest.permission.CAMERA
        const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
        const val PERMISSIONS_CODE = "CAMERA_PERMISSIONS"
    }
}
