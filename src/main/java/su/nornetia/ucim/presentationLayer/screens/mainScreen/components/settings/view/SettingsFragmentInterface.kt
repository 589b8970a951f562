package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.view

import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface

interface SettingsFragmentInterface : ViewInterface {
    fun showError(operationResult: LoginOperationResult)

    /**
     * A null or blank contact info value hides the contact row.
     */
    fun setCurrentUserInfo(currentUserName: String, currentUserContactInfo: String?)

    fun setVersion(version: String)
    fun setCopyright(copyright: String)
    /**
     * The avatar id may be null.
     */
    fun loadAvatar(avatarId: String?)

    fun setFullscreenProgressVisibility(isVisible: Boolean);
}
