/*
 * Hosts the settings flow. inject decodes SettingsScreenParams from the launching intent and
 * builds the screen's component with them. setupView then wires the header's back and save buttons
 * to the presenter, and the presenter calls showComponent, setHeaderText and setSaveButtonState
 * back on this activity. The system back press goes to the same presenter method as the header
 * back button, so both paths are handled alike. releaseInjectionAndCleanupState drops the
 * component that inject obtained.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.view

import android.content.Intent
import androidx.fragment.app.Fragment
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.modelLayer.enums.SettingsComponent
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.backAcceptScreenHeader.BackAcceptScreenHeader
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.view.SettingsPasswordEditFragment
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.view.SettingsSendReportFragment
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.view.SettingsUserProfileEditFragment
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenComponent
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.presenter.SettingsScreenPresenterInterface

/**
 * Settings screen (opened from the main screen's settings tab for a result): a back/save header
 * above one child screen, chosen by the routing params.
 */
class SettingsScreenActivity :
    MvpActivityBase<SettingsScreenActivity, SettingsScreenPresenterInterface>(R.layout.settings_screen) {

    override fun inject() {
        // The params must be decoded before getComponent, because the component is built from
        // them.
        val params = ScreensRoutingParamsCoder.decoder.decodeSettingsScreenParams(intent)
        App.injections.getComponent<SettingsScreenComponent>(SettingsScreenComponent::class, params).inject(this)
    }

    override fun releaseInjectionAndCleanupState() {
        App.injections.releaseComponent(SettingsScreenComponent::class)
    }

    override fun setupView() {
        header.setOnBackButtonClickListener { presenter.onBackButtonPressed() }
        header.setOnSaveButtonClickListener { presenter.onSaveButtonClick() }
    }

    /**
     * super is not called, so the presenter alone decides whether and how the activity finishes.
     */
    override fun onBackPressed() {
        presenter.onBackButtonPressed()
    }

    /**
     * Results of the pickers that the child started from this activity (gallery, camera, crop) go on to
     * the child screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is passed by hand to the fragment now in the child root; if no fragment is
        // there, it goes nowhere.
        supportFragmentManager.findFragmentById(R.id.settings_child_screen_root)?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Looked up on each access rather than cached; the !! throws if the layout has no
     * screen_header.
     */
    private val header: BackAcceptScreenHeader
        get() = findViewById<BackAcceptScreenHeader>(R.id.screen_header)!!

    fun setHeaderText(text: String) = header.setText(text)

    fun setSaveButtonState(isEnabled: Boolean) = header.setSaveButtonState(isEnabled)

    /**
     * Adds the child screen once; after a recreation the restored one stays.
     */
    fun showComponent(component: SettingsComponent) {
        if (supportFragmentManager.findFragmentById(R.id.settings_child_screen_root) != null) return
        // The when is an expression over SettingsComponent and must be exhaustive, so a new
        // constant will not compile until it is mapped here.
        val fragment: Fragment = when (component) {
            SettingsComponent.USER_PROFILE -> SettingsUserProfileEditFragment()
            SettingsComponent.PASSWORD -> SettingsPasswordEditFragment()
            SettingsComponent.REPORT -> SettingsSendReportFragment()
        }
        // commitNow adds the fragment synchronously, so findFragmentById on
        // settings_child_screen_root finds it as soon as this returns.
        supportFragmentManager.beginTransaction()
            .add(R.id.settings_child_screen_root, fragment)
            .commitNow()
    }
}
