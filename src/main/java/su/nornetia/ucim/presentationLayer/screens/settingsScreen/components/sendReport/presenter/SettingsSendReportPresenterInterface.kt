/*
 * Lets the report view tell the presenter how its text changes.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.view.SettingsSendReportFragmentInterface

interface SettingsSendReportPresenterInterface: PresenterBaseInterface<SettingsSendReportFragmentInterface> {
    /**
     * Gets only whether the text is empty, not the text itself.
     */
    fun onReportTextChanged(isEmpty: Boolean)
}
