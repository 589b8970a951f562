package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.view

import android.view.View
import android.widget.TextView

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.extensions.text
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ActivityBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.components.AvatarImageView
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.dependencyInjection.SettingsComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.presenter.SettingsPresenterInterface

class SettingsFragment :
    MvpFragmentBase<SettingsFragmentInterface, SettingsPresenterInterface>(R.layout.main_screen_settings, false),
    SettingsFragmentInterface {

    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    @Inject
    internal lateinit var userSession: UserSessionManagingInterface


    @Inject
    internal lateinit var avatarLoader: AvatarsLoaderInterface

    @Inject
    internal lateinit var uploadingFileGetter: UploadingFileGetterStartInterface

    override fun inject() {
        App.injections.getComponent(SettingsComponent::class)
            .inject(this)
    }

    /**
     * Releases the same component class that inject obtained, so the two calls must be paired.
     */
    override fun releaseInjection() {
        App.injections.releaseComponent(SettingsComponent::class)
    }

    override fun setupView() {
        requireView().findViewById<View>(R.id.logout_button).setOneClickListener {
            presenter.onLogoutClick()
        }
        requireView().findViewById<View>(R.id.change_password_button).setOneClickListener {
            presenter.onChangePasswordClick()
        }
        requireView().findViewById<View>(R.id.avatar_shadow).setOneClickListener {
            presenter.onEditUserProfileClick()
        }
        // The avatar uses the platform click listener rather than setOneClickListener, and it also
        // gets a long-click handler.
        requireView().findViewById<AvatarImageView>(R.id.avatar_image).setOnClickListener {
            presenter.onAvatarClick()
        }
        // The listener returns the presenter's Boolean result, and Android treats true as the long
        // press being consumed.
        requireView().findViewById<AvatarImageView>(R.id.avatar_image).setOnLongClickListener {
            presenter.onAvatarLongClick()
        }
    }

    override fun showError(operationResult: LoginOperationResult) {
        commonUIHelper.showMessage(resourcesService.getLoginErrorMessage(operationResult))
    }

    override fun setCurrentUserInfo(currentUserName: String, currentUserContactInfo: String?) {
        requireView().findViewById<TextView>(R.id.user_name).text = currentUserName
        // A null, empty or whitespace-only value hides the field with setGone instead of showing
        // an empty line.
        if (currentUserContactInfo.isNullOrBlank()) {
            requireView().findViewById<View>(R.id.user_contact_info).setGone()
        } else {
            requireView().findViewById<View>(R.id.user_contact_info).setVisible()
            requireView().findViewById<TextView>(R.id.user_contact_info).text =
                currentUserContactInfo
        }
    }

    override fun setVersion(version: String) {
        // Commas become spaces before display, so "1.2,345" is shown as "1.2 345".
        requireView().findViewById<TextView>(R.id.app_version_text).text(
            version.replace(",", " ")
        )
    }

    override fun setCopyright(copyright: String) {
        requireView().findViewById<TextView>(R.id.copyright_text).text(copyright)
    }

    /**
     * A null avatarId is passed to the loader as it is; the callback reports whether a usable
     * image arrived.
     */
    override fun loadAvatar(avatarId: String?) {
        requireView().findViewById<AvatarImageView>(R.id.avatar_image).processAction {
            avatarLoader.loadProfileInfo(
                avatarId,
                requireView().findViewById(R.id.avatar_image),
                AvatarSize.LARGE,
                { isValidImage ->
                    if (isValidImage) {
                        // Uses the nullable view rather than requireView because the callback can
                        // arrive after the view is destroyed; in that case the padding step is
                        // skipped instead of throwing. A valid image has its padding cleared so
                        // that it fills the view.
                        view?.findViewById<AvatarImageView>(R.id.avatar_image)?.setPadding(
                            0,
                            0,
                            0,
                            0
                        )
                    }
                })
        }
    }

    /**
     * The host activity must be an ActivityBase; any other host makes this cast throw
     * ClassCastException.
     */
    override fun setFullscreenProgressVisibility(isVisible: Boolean) {
        (activity as ActivityBase).setFullscreenProgressVisibility(isVisible)
    }
}
