/*
 * Implements the shared permission flow: the request proceeds at once, and a grant clears the
 * stored flag for the permission code before notifying the consumer. A denial reaches the consumer
 * only while a view is attached. A never-ask-again answer stores a boolean flag under the
 * permission code. When that storage call returns true, a yes/no dialog offers to open the app
 * settings, and either answer then reports a denial. Subclasses supply the message strings and the
 * settings request code.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.permissions

import androidx.annotation.StringRes

import permissions.dispatcher.PermissionRequest

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface

abstract class PermissionManagerBase(
    override val permissionCode: String,
    private val permissionConsumer: PermissionConsumer,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val commonUIHelper: CommonUIHelperInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val externalAppActionsHelper: ExternalAppActionsHelperInterface)
    : MvpPresenterBase<ViewCheckPermissionsInterface>(), PermissionManager {

    //region settings for screen
    private val permissionDialogTitle = R.string.common_permission_request_title
    @StringRes
    abstract fun getPermissionExplanation(): Int
    @StringRes
    abstract fun getPermissionDeniedMessage(): Int
    /**
     * Request code passed to openAppSettings, so that a later activity result can be matched to
     * this manager.
     */
    abstract val optionsRequestCode: Int
    @StringRes
    abstract fun getOpenSettingsRequest(): Int
    private val openSettingsRequestAccept = R.string.common_settings
    private val openSettingsRequestReject = R.string.common_cancel
    //endregion

    override fun processActivityResult(requestCode: Int) = false

    override fun startGettingPermission(request: PermissionRequest) {
        request.proceed()
    }

    override fun onPermissionsGranted() {
        resetNeverAskAgainFlag()
        permissionConsumer.permissionGranted(permissionCode)
    }

    /**
     * If no view is attached, the denial is dropped and the consumer is not told.
     */
    override fun onPermissionsDenied() {
        if (view != null) {
            permissionConsumer.permissionDenied(permissionCode)
        }
    }

    override fun processNeverAskAgain() {
        // Copying the view into a local lets the null check smart-cast it, and the dialog callback
        // keeps using this same view.
        val view = view
        if (view != null) {
            if (setNeverAskAgainFlag()) {
                commonUIHelper.showYesNoDialog(view.requireContext(), resourcesService.getString(getOpenSettingsRequest()),
                        resourcesService.getString(openSettingsRequestAccept),
                        resourcesService.getString(openSettingsRequestReject)){ accepted ->
                    if (accepted) {
                        externalAppActionsHelper.openAppSettings(view.requireActivity(), optionsRequestCode)
                        // Opening the settings still reports a denial at once; this code does not
                        // pass the settings result to the consumer.
                        onPermissionsDenied()
                    } else {
                        onPermissionsDenied()
                    }
                }
            } else {
                onPermissionsDenied()
            }
        }
    }

    private fun resetNeverAskAgainFlag() {
        // The storage key is the permission code itself, so each code keeps its own flag.
        keyValueStorageService.remove(permissionCode)
    }

    private fun setNeverAskAgainFlag(): Boolean {
        return keyValueStorageService.setBooleanFlag(permissionCode)
    }
}
