/*
 * Shows the report text field and tells the presenter, on each edit, only whether the field is
 * empty. The presenter reads the full text later through getReportText when the user saves.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.view

import android.widget.EditText

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.extensions.setOnTextChangeListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.presenter.SettingsSendReportPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenComponent

/**
 * Both setupView and getReportText look up report_text through view!!, so they throw if called
 * while the fragment has no view; getReportText reads the field anew on each call.
 */
class SettingsSendReportFragment : MvpFragmentBase<SettingsSendReportFragmentInterface, SettingsSendReportPresenterInterface>(R.layout.settings_screen_report, false), SettingsSendReportFragmentInterface {

    // region ---------- Injections -------------------------------------------------------------------------------------------------------------------------------------------------------
    override fun inject() = App.injections.getComponent(SettingsScreenComponent::class).inject(this)

    /**
     * Left empty: the injection comes from SettingsScreenComponent, and this fragment releases
     * nothing of it on its own.
     */
    override fun releaseInjection() { }
    // endregion

    // region ---------- Overrides --------------------------------------------------------------------------------------------------------------------------------------------------------
    override fun setupView() { view!!.findViewById<EditText>(R.id.report_text).setOnTextChangeListener { presenter.onReportTextChanged(it.isEmpty()) } }
    // endregion

    // region ---------- SettingsSendReportFragmentInterface implementation ---------------------------------------------------------------------------------------------------------
    override fun getReportText(): String = view!!.findViewById<EditText>(R.id.report_text).text.toString()
    // endregion

}
