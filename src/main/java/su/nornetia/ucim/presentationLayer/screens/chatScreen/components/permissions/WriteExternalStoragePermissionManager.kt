/*
 * Configures PermissionManagerBase for writing to external storage, and takes its message texts
 * from the chat screen's last-photo resources. It supplies a key string, a request code and three
 * string-resource ids, and passes each injected collaborator unchanged to the base constructor.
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
 * Activity scope means one shared instance within an activity-scoped component.
 */
@ActivityScope
class WriteExternalStoragePermissionManager @Inject constructor(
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
     * This code differs from the request codes of the camera, conference and video-call managers
     * (1798, 1658 and 1558).
     */
    override val optionsRequestCode: Int = 8437

    /**
     * All three getters return R.string ids, not resolved text.
     */
    override fun getOpenSettingsRequest(): Int {
        return R.string.chat_screen_last_photo_permission_write_forever
    }

    override fun getPermissionDeniedMessage(): Int {
        return R.string.chat_screen_last_photo_permission_write_denied
    }

    override fun getPermissionExplanation(): Int {
        return R.string.chat_screen_last_photo_permission_write_explanation
    }

    companion object {
        /**
         * CameraPermissionManager also declares this permission name as WRITE_EXTERNAL_STORAGE;
         * here it is the only permission constant.
         */
        const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
        /**
         * This key is passed first to the base constructor and is unique among the four managers.
         */
        const val PERMISSIONS_CODE = "WRITE_EXTERNAL_STORAGE_PERMISSIONS"
    }
}
