/*
 * Declares what the presenter asks of the report view: its text.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface

interface SettingsSendReportFragmentInterface: ViewInterface {
    fun getReportText(): String

}
