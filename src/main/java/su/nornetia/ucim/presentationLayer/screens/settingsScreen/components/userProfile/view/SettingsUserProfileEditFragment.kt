/*
 * Screen for editing the user's own profile (name, phone, additional contact, note and avatar),
 * driven by a presenter that holds the previously loaded profile. The presenter pushes data in
 * through fillData, and the fragment forwards text, click, swipe and dialog events back to it. On
 * Done or Back, a copy of presenter.oldProfile with the edited text fields is handed back to the
 * presenter. Camera permission goes through PermissionsDispatcher's annotated callbacks, which
 * delegate to the injected PermissionManager, and activity results are offered to that manager
 * before the presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.settings_screen_user_name_edit.*
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.helpers.utils.orNull
import su.nornetia.ucim.helpers.validators.isValidVVoIPAddress
import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.presentationLayer.common.extensions.hideBy
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setOnTextChangeListener
import su.nornetia.ucim.presentationLayer.common.extensions.setText
import su.nornetia.ucim.presentationLayer.common.extensions.text
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingState
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.presenter.SettingsUserProfileEditPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenComponent

/**
 * PermissionsDispatcher generates checkCameraWithPermissionCheck and the two-argument
 * onRequestPermissionsResult used below from the annotated camera methods in this class.
 */
@RuntimePermissions
class SettingsUserProfileEditFragment()
    : MvpFragmentBase<SettingsUserProfileEditFragmentInterface, SettingsUserProfileEditPresenterInterface>(
    R.layout.settings_screen_user_name_edit,
    false
), SettingsUserProfileEditFragmentInterface {

    @Inject
    lateinit var avatarLoader: AvatarsLoaderInterface
    @Inject
    lateinit var cameraPermissionManager: PermissionManager
    @Inject
    internal lateinit var imageLoader: ImageLoadingFacadeInterface

    override fun inject() {
        App.injections.getComponent(SettingsScreenComponent::class).inject(this)
    }

    override fun releaseInjection() {}

    /**
     * Editing the phone clears any error left by performDoneButtonClick, so a stale validation
     * message disappears as soon as the user types.
     */
    override fun setupView() {
        swipe_refresh.setColorSchemeResources(R.color.commonControlsGreen)
        swipe_refresh.setOnRefreshListener {
            presenter.onSwipeRefresh()
        }

        change_photo_button.setOneClickListener {
            presenter.onChangePhotoClick()
        }
        user_name.editText?.setOnTextChangeListener { text ->
            presenter.onNameTextChanged(text)
        }
        user_phone.editText?.setOnTextChangeListener { text ->
            user_phone.error = null
        }
    }

    /**
     * A null profile replaces the form with the no-data stub. Otherwise each field is filled only
     * while it is still empty, so a refresh does not overwrite edits the user has not saved yet.
     */
    override fun fillData(userProfile: UserProfile?) {
        swipe_refresh.isRefreshing = false
        no_data_stub.showStub()
        if (userProfile == null) {
            screen_layout.hideBy(no_data_stub)
        } else {
            if (user_name_edit_text.text.isNullOrEmpty()) {
                user_name.setText(userProfile.name)
            }
            if (user_phone_edit_text.text.isNullOrEmpty()) {
                user_phone.setText(userProfile.phone)
            }
            if (additional_contact_edit_text.text.isNullOrEmpty()) {
                additional_contact.setText(userProfile.additionalContact)
            }
            if (about_self_edit_text.text.isNullOrEmpty()) {
                about_self.setText(userProfile.note)
            }
            // The avatar is loaded only when the view has no drawable yet, which keeps a preview
            // already shown by reloadAvatar.
            if (avatar.drawable == null) {
                avatarLoader.loadRoundInto(userProfile.avatarId, avatar, AvatarSize.LARGE, false)
            }
            no_data_stub.hideBy(screen_layout)
        }
    }

    /**
     * Checks run in order: first whether the presenter allows saving, then the phone, and only
     * then is the profile submitted.
     */
    override fun performDoneButtonClick() {
        if (!presenter.canSave()) {
            showError(R.string.common_error_no_connection_brief)
            return
        }
        // An empty phone skips validation entirely. Otherwise an error blocks saving only when the
        // trimmed text fails the VVoIP address check and the presenter also returns a message. A
        // value accepted as a VVoIP address is saved even if the presenter rejects it as a phone
        // number. The presenter receives the untrimmed text.
        if (user_phone.text.isNotEmpty()) {
            val phone = user_phone.text
            val vvoipServerValid =
                phone.trim().toString().isValidVVoIPAddress()
            val phoneValidationInfo = presenter.validatePhone(phone)
            if (!vvoipServerValid && phoneValidationInfo != null) {
                user_phone.error = phoneValidationInfo
                return
            }
        }
        presenter.onDoneButtonClickPerformed(getNewProfileInfo())
    }

    override fun performBackButtonClick() {
        presenter.onBackButtonClickPerformed(getNewProfileInfo())
    }

    /**
     * Returns null when the presenter holds no old profile. Otherwise the fields that are not
     * edited here, such as the avatar id, keep their old values. Phone and additional contact go
     * through orNull, while name and note are stored exactly as typed.
     */
    private fun getNewProfileInfo(): UserProfile? {
        presenter.oldProfile?.let { oldProfile ->
            return oldProfile.copy(
                name = user_name.text,
                phone = user_phone.text.orNull(),
                additionalContact = additional_contact.text.orNull(),
                note = about_self.text
            )
        }
        return null
    }

    override fun setNameText(name: String) = user_name.setText(name, false)

    /**
     * The view interface call is forwarded back to the presenter, which decides how the Done
     * button state is applied.
     */
    override fun enableDoneButton(enable: Boolean) {
        presenter.enableDoneButton(enable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the permission manager recognizes the request code, the result is consumed here and
        // never reaches the presenter.
        if (cameraPermissionManager.processActivityResult(requestCode)) {
            return
        }
        presenter.processExternalActionResult(requestCode, resultCode, data)
    }

    override fun showLeaveScreenDialog() {
        commonUIHelper.showYesNoDialog(
            requireContext(),
            resources.getString(R.string.common_error_data_wont_be_saved)
        ) {
            // A Yes answer confirms leaving the screen, and any other answer aborts it.
            if (it)
                presenter.onLeaveScreenConfirm()
            else
                presenter.onLeaveScreenAbort()
        }
    }

    /**
     * A file takes precedence over a URI. When both are null, nothing loads and the presenter is
     * never told a preview finished.
     */
    override fun reloadAvatar(imageFile: File?, imageUri: Uri?) {
        if (imageFile != null) {
            imageLoader
                .createChatAttachmentsLoader()
                .startLoading(imageFile, avatar) {
                    // The callback fires for every loading state, so the presenter is notified on
                    // any outcome past STARTED, both success and failure.
                    if (it.state != ImageLoadingState.STARTED) {
                        presenter.onAvatarPreviewLoaded()
                    }
                }
        } else if (imageUri != null) {
            imageLoader
                .createChatAttachmentsLoader()
                .startLoading(imageUri, avatar) {
                    if (it.state != ImageLoadingState.STARTED) {
                        presenter.onAvatarPreviewLoaded()
                    }
                }
        }
    }

    override fun setProgressVisibility(visible: Boolean) {
        progress_group.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setAvatarUpdateProgress(current: Long, total: Long) {
        progress_control.updateProgress(current, total)
    }

    /**
     * Only the camera manager's code starts a check, and any other code is silently ignored.
     */
    override fun startCheckPermissions(permissionCode: String) {
        when (permissionCode) {
            cameraPermissionManager.permissionCode -> this.checkCameraWithPermissionCheck()
        }
    }

    /**
     * Each annotated callback only forwards the dispatcher's outcome to the camera permission
     * manager.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRationaleForCamera(request: PermissionRequest) {
        cameraPermissionManager.startGettingPermission(request)
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onRationaleForCameraNeverAskAgain() {
        cameraPermissionManager.processNeverAskAgain()
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onRationaleForCameraDenied() {
        cameraPermissionManager.onPermissionsDenied()
    }

    /**
     * This runs only once the camera permission is granted, and it is reached through
     * checkCameraWithPermissionCheck.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun checkCamera() {
        cameraPermissionManager.onPermissionsGranted()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The two-argument call is the generated dispatcher entry that routes grant results to the
        // annotated methods. Without it, none of the camera callbacks would fire after the system
        // dialog.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
