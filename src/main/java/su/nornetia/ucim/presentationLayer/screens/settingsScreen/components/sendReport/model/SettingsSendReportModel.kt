/*
 * Sends a user-written report text to the crash reporting service. The activity-scoped model holds
 * no state and passes sendReport straight through to CrashlyticsServiceInterface, returning
 * whatever that call returns.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.model

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface

@ActivityScope
class SettingsSendReportModel @Inject constructor(
    private val crashlyticsService: CrashlyticsServiceInterface
): SettingsSendReportModelInterface {

    // region ---------- Main methods -----------------------------------------------------------------------------------------------------------------------------------------------------
    override fun sendReport(text: String) = crashlyticsService.sendReport(text)
    // endregion


}
