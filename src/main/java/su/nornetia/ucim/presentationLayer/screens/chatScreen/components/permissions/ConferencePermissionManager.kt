/*
 * Configures PermissionManagerBase for conference calls by supplying a key string, a request code
 * and three string-resource ids; every injected collaborator goes straight to the base
 * constructor. Its three message resources are the same video-call strings that
 * VideoCallPermissionManager returns. The two managers therefore differ only in PERMISSIONS_CODE
 * and optionsRequestCode, and editing those strings changes the text in both flows.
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
 * Activity scope means one shared instance per activity-scoped component.
 */
@ActivityScope
class ConferencePermissionManager @Inject constructor(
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
     * This code differs from VideoCallPermissionManager's 1558 and from the other codes here;
     * because the texts are identical, this code and PERMISSIONS_CODE are what set the two call
     * managers apart.
     */
    override val optionsRequestCode: Int = 1658

    override fun getOpenSettingsRequest(): Int {
        return R.string.chat_screen_video_call_permission_forever
    }

    override fun getPermissionDeniedMessage(): Int {
        return R.string.chat_screen_video_call_permission_denied
    }

    override fun getPermissionExplanation(): Int {
        return R.string.chat_screen_video_call_permission_explanation
    }

    companion object {
        /**
         * Camera, audio-recording and phone-state permission names; VideoCallPermissionManager
         * declares the same three.
         */
        const val CAMERA = Manifest.permission.CAMERA
        const val MICROPHONE = Manifest.permission.RECORD_AUDIO
        const val PHONE_STATE = Manifest.permission.READ_PHONE_STATE
        const val PERMISSIONS_CODE = "CONFERENCE_PERMISSIONS"
    }
}
