/*
 * Declares the single call the report presenter uses to submit text.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.model

interface SettingsSendReportModelInterface {
    fun sendReport(text: String)
}
