/*
 * Sits between SettingsScreenActivity and whichever child component registers through
 * attachChildComponent. The activity's header clicks are passed on to the child. The child sends
 * header text, save-button state and its final result back through this presenter to the view. The
 * child reference is the only state kept here, so until a child attaches, back goes straight to
 * the router and save does nothing.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.presenter

import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SettingsScreenParams
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.common.SettingsComponentPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.common.SettingsScreenPresenterLinkToChildInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.view.SettingsScreenActivity

/**
 * Presenter of the settings screen. It shows the child screen the params name (profile,
 * password or report), lends it the header (title, save button) and closes the screen when the
 * child has saved (result OK) or was left (result cancelled).
 */
@ActivityScope
class SettingsScreenPresenter @Inject constructor(
    private val screenParams: SettingsScreenParams,
    private val screensRouter: ScreensRouterInterface,
) : MvpPresenterBase<SettingsScreenActivity>(),
    SettingsScreenPresenterInterface,
    SettingsScreenPresenterLinkToChildInterface {

    /**
     * Null until attachChildComponent runs; each later call replaces the earlier child.
     */
    private var child: SettingsComponentPresenterLinkToParentInterface? = null

    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        view?.showComponent(screenParams.component)
    }

    override fun onBackButtonPressed() {
        // When no child is attached, the safe call yields null and the router cancels settings
        // directly; otherwise the child decides what back means.
        child?.onBackPressed() ?: view?.let { screensRouter.cancelSettings(it, true) }
    }

    override fun onSaveButtonClick() {
        child?.save()
    }

    override fun attachChildComponent(child: SettingsComponentPresenterLinkToParentInterface) {
        this.child = child
    }

    override fun setSaveButtonState(isEnabled: Boolean) {
        view?.setSaveButtonState(isEnabled)
    }

    override fun setHeaderText(text: String) {
        view?.setHeaderText(text)
    }

    override fun saveCompleted(isSuccess: Boolean) {
        // Returns without routing if the view is already detached, so a save that finishes late
        // closes nothing.
        val view = view ?: return
        if (isSuccess) screensRouter.acceptSettings(view) else screensRouter.cancelSettings(view, true)
    }
}
