/*
 * Runs the group chat edit screen, with a name field, an avatar with a change-photo button, a
 * close button and a Done button in the header, and a progress overlay. User actions go to the
 * presenter, which drives the screen back through the view interface methods. Activity results go
 * first to the camera permission manager, and the presenter sees only those the manager does not
 * consume. Camera permission checks run through the PermissionsDispatcher-annotated methods, each
 * of which hands off to the same injected PermissionManager.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.chat_group_chat_edit.*

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.helpers.utils.calculateName
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.common.extensions.setOnTextChangeListener
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setText
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingState
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.dependencyInjection.GroupChatEditComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.presenter.GroupChatEditPresenterInterface

class GroupChatEditFragment : MvpFragmentBase<GroupChatEditFragmentInterface, GroupChatEditPresenterInterface>(R.layout.chat_group_chat_edit, false), GroupChatEditFragmentInterface, BackButtonListener
{
    // Handles the camera permission callbacks and can consume activity results, and its
    // permissionCode decides which requests startCheckPermissions acts on.
    @Inject
    lateinit var cameraPermissionManager: PermissionManager

    @Inject
    lateinit var avatarLoader: AvatarsLoaderInterface

    @Inject
    internal lateinit var imageLoader: ImageLoadingFacadeInterface

    companion object
    {
        const val TAG = "GroupChatEditFragment"

        // Starts with an empty arguments bundle, so the screen needs no arguments.
        fun newInstance() = GroupChatEditFragment().apply {
            arguments = Bundle()
        }
    }

    override fun inject()
    {
        App.injections.getComponent(GroupChatEditComponent::class).inject(this)
    }

    override fun releaseInjection()
    {
        // The component is released only when the fragment is removed for good or its activity is
        // finishing. On other teardowns, such as a configuration change, the component is kept.
        if (isRemoving || activity?.isFinishing == true)
        {
            App.injections.releaseComponent(GroupChatEditComponent::class)
        }
    }

    override fun setupView()
    {
        header.setOnBackButtonClickListener {
            onBackPressed()
        }

        header.apply {
            setBackButtonImageResource(R.drawable.ic_close)
            setBackButtonTintList(R.color.icon_buttons_green)
            addDoneButton {
                presenter.onDoneButtonClick()
            }
        }

        change_photo_button.setOneClickListener {
            presenter.onChangePhotoClick()
        }

        text_input_layout.editText?.setOnTextChangeListener {
            text ->
            run {
                // isBlank is also true for empty text, so Done is hidden for "" and for "   ".
                // Done shows as soon as one non-space character is typed.
                header.doneButton?.visibility = if (text.isEmpty() || text.isBlank()) GONE else VISIBLE
                // The trimmed name is sent on every change, so "  Team " is stored as "Team".
                presenter.setTempChatRoomName(text.trim().toString())
            }
        }
    }

    override fun onBackPressed(): Boolean
    {
        presenter.onBackButtonClick()
        // Returning true marks back as handled, so the presenter alone decides whether the screen
        // closes.
        return true
    }

    override fun fillData(chatRoom: ChatRoom, currentUserProfileId: String)
    {
        // Loads the stored avatar only while the view is empty, so a later fillData does not
        // overwrite a preview already shown by reloadAvatar.
        if (avatar.drawable == null)
        {
            avatarLoader.loadRoundInto(chatRoom.avatarId, avatar, AvatarSize.LARGE, true)
        }

        // Sets the room name only into an empty field, so text the user has typed survives
        // repeated fillData calls.
        if (text_input.text.isNullOrEmpty())
        {
            text_input_layout.setText(chatRoom.calculateName(currentUserProfileId))
        }
    }

    override fun enableDoneButton(enable: Boolean)
    {
        header.doneButton?.isEnabled = enable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes that belong to the permission manager stop here and never reach the
        // presenter.
        if (cameraPermissionManager.processActivityResult(requestCode))
        {
            //consuming activity result for cameraPermissionManager
            return
        }

        //processing result in presenter
        presenter.processExternalActionResult(requestCode, resultCode, data)
    }

    override fun showLeaveScreenDialog()
    {
        commonUIHelper.showYesNoDialog(requireContext(), resources.getString(R.string.common_error_data_wont_be_saved))
        {
            // The callback gets true when the user confirms leaving and false when they cancel.
            if(it)
            {
                presenter.onLeaveScreenConfirm()
            }
            else
            {
                presenter.onLeaveScreenAbort()
            }
        }
    }

    override fun reloadAvatar(imageFile: File?, imageUri: Uri?)
    {
        // A file takes precedence over a URI. If both are null, nothing loads and
        // onAvatarPreviewLoaded is not called.
        if (imageFile != null)
        {
            imageLoader.createChatAttachmentsLoader().startLoading(imageFile, avatar)
            {
                // Any state other than STARTED counts as finished, whether success or failure, and
                // is reported to the presenter.
                if (it.state != ImageLoadingState.STARTED)
                {
                    presenter.onAvatarPreviewLoaded()
                }
            }
        }
        else if (imageUri != null)
        {
            imageLoader.createChatAttachmentsLoader().startLoading(imageUri, avatar)
            {
                if (it.state != ImageLoadingState.STARTED)
                {
                    presenter.onAvatarPreviewLoaded()
                }
            }
        }
    }

    override fun setProgressVisibility(visible: Boolean)
    {
        progress_group.visibility = if (visible) VISIBLE else GONE
    }

    override fun setAvatarUpdateProgress(current: Long, total: Long)
    {
        progress_control.updateProgress(current, total)
    }

    override fun startCheckPermissions(permissionCode: String)
    {
        // Codes other than the camera manager's code are ignored.
        if (permissionCode == cameraPermissionManager.permissionCode)
        {
            checkCameraWithPermissionCheck()
        }
    }

    // PermissionsDispatcher calls this once the camera permission is granted.
    @NeedsPermission(Manifest.permission.CAMERA)
    fun checkCamera()
    {
        cameraPermissionManager.onPermissionsGranted()
    }

    // Called when a rationale should be shown. The manager decides whether to proceed with the
    // request or cancel it.
    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRationaleForCamera(request: PermissionRequest)
    {
        cameraPermissionManager.startGettingPermission(request)
    }

    // Called on a plain denial, and also by the request's cancel.
    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onRationaleForCameraDenied()
    {
        cameraPermissionManager.onPermissionsDenied()
    }

    // Called when the user has denied the permission and chosen never to be asked again.
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onRationaleForCameraNeverAskAgain()
    {
        cameraPermissionManager.processNeverAskAgain()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the codes and results to the two-argument overload, which routes them to the
        // annotated camera methods above.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
