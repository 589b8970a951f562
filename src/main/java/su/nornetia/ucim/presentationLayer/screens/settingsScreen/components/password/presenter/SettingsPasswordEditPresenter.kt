/*
 * Presenter for the password-change component embedded in a parent settings screen. On attach it
 * registers itself with the screen, sets the header and the Save button state, and suppresses the
 * connection panel until detach or finish. The parent drives save and onBackPressed through the
 * link interface. save hands the view's passwords to the model, then either reports completion to
 * the screen or shows the error on the view.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.presenter

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.helpers.validators.result.ValidationSuccess
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewFragmentInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.common.SettingsComponentPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.common.SettingsScreenPresenterLinkToChildInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.model.SettingsPasswordEditModelInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.view.SettingsPasswordEditFragmentInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.viewModel.EnteredPasswords

@ActivityScope
class SettingsPasswordEditPresenter @Inject constructor(
                                                        private val screen: SettingsScreenPresenterLinkToChildInterface,
                                                        private val resourcesService: ResourcesServiceInterface,
                                                        private val model: SettingsPasswordEditModelInterface,
                                                        private val connectionPanelController: ConnectionPanelControllerInterface)

                                                        : MvpPresenterBase<SettingsPasswordEditFragmentInterface>(), SettingsPasswordEditPresenterInterface, SettingsComponentPresenterLinkToParentInterface {

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        this.model.initLongRunningQueries()
        // Registering lets the parent screen forward its Back and Save actions to this presenter.
        this.screen.attachChildComponent(this)
        this.screen.setHeaderText(this.resourcesService.getString(R.string.settings_password_title));

        // Recomputes the Save button from whatever the fields already hold, for example after a
        // re-attach with filled fields. This is skipped when no view is attached.
        view?.getPasswords()?.let {
                passwords -> onPasswordsChanged(passwords)
        }

        // The panel stays suppressed while attached. onViewDetached and onFinish both re-enable
        // it, so it is restored whichever of them runs.
        this.connectionPanelController.canNotShow();
    }

    override fun onViewDetached() {
        this.model.cancelLongRunningQueries()
        connectionPanelController.canShow()
    }

    override fun onFinish() {
        super.onFinish()
        connectionPanelController.canShow()
    }

    override fun save() {
        // Nothing happens when no view is attached or getPasswords returns null.
        view?.getPasswords()?.let {
            passwords ->
            this.model.save(passwords) {result, e ->
                if (result is ValidationSuccess) {
                    // Only success notifies the parent, so a failure leaves the user on the form.
                    screen.saveCompleted(true)
                }
                else {
                    result?.let { view?.showError( it) }
                    // Exceptions are shown only if the view also implements ViewFragmentInterface,
                    // and are otherwise not displayed.
                    e?.let { (view as? ViewFragmentInterface)?.showError(it) }
                }
            }
        }
    }

    override fun onPasswordsChanged(passwords: EnteredPasswords) {
        // Enables Save only when all three fields are non-empty. For example, filled old and new
        // fields with an empty confirmation keep it disabled. Length and match rules are left to
        // the model.
        screen.setSaveButtonState((passwords.oldPassword.length > 0 && passwords.newPassword.length > 0 && passwords.newPasswordConfirmation.length > 0))
    }

    override fun onBackPressed() {
        // Back is reported to the parent as a completion without a successful save.
        this.screen.saveCompleted(false)
    }

}
