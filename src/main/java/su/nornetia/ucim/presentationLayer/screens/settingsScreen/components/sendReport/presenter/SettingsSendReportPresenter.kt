/*
 * Drives the send-report page inside the settings screen. On attach the presenter links itself to
 * the parent screen, and it keeps the parent's save button enabled only while the report text is
 * non-empty. On save it pulls the text from the view and hands it to the model. The parent
 * screen's save and back actions reach it through the link-to-parent interface, and it answers
 * each one with saveCompleted.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.presenter

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.common.SettingsComponentPresenterLinkToParentInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.common.SettingsScreenPresenterLinkToChildInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.model.SettingsSendReportModelInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.view.SettingsSendReportFragmentInterface

@ActivityScope
class SettingsSendReportPresenter @Inject constructor(
    private val model: SettingsSendReportModelInterface,
    private val screen: SettingsScreenPresenterLinkToChildInterface,
    private val resourcesService: ResourcesServiceInterface
): MvpPresenterBase<SettingsSendReportFragmentInterface>(), SettingsSendReportPresenterInterface, SettingsComponentPresenterLinkToParentInterface {

    // region ---------- Lifecycle events -------------------------------------------------------------------------------------------------------------------------------------------------
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean){
        // Runs on every attach whatever isFirstTime is, so the header and the disabled save button
        // are set again each time the view comes back.
        screen.attachChildComponent(this)
        screen.setHeaderText(resourcesService.getString(R.string.settings_report_title))
        screen.setSaveButtonState(false)
    }
    // endregion

    // region ---------- SettingsSendReportPresenterInterface implementation -----------------------------------------------------------------------------------------------------
    override fun onReportTextChanged(isEmpty: Boolean) = screen.setSaveButtonState(!isEmpty)
    // endregion

    // region ---------- SettingsComponentPresenterLinkToParentInterface implementation ------------------------------------------------------------------------------------------
    override fun save() {
        // With no attached view nothing is sent and saveCompleted is not called.
        view?.let { view ->
            model.sendReport(view.getReportText())
            screen.saveCompleted(true)
        }
    }
    /**
     * Back closes the page with false, so no report is sent.
     */
    override fun onBackPressed() = screen.saveCompleted(false)
    // endregion

}
