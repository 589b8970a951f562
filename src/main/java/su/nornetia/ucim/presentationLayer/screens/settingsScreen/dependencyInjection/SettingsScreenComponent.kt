/*
 * Activity-scoped Dagger subcomponent for the settings screen. It gathers the bindings of the
 * password, report and user-profile screens plus file-upload support. It is created through its
 * Builder, which must be given a SettingsScreenModule carrying the screen parameters. The activity
 * and the three child fragments are injected from it, so they share scoped objects for as long as
 * one component lives.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.dependencyInjection.UploadingFileGetterModuleBinds
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.view.SettingsPasswordEditFragment
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.view.SettingsSendReportFragment
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.view.SettingsUserProfileEditFragment
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.view.SettingsScreenActivity

/** Компонент Dagger'а. Позволяет внедрять зависимости в указанные классы */
@ActivityScope
@Subcomponent(modules = [
    SettingsScreenModuleBinds::class, SettingsScreenModule::class,
    SettingsPasswordEditModuleBind::class, SettingsSendReportModuleBind::class,
    UploadingFileGetterModuleBinds::class,
    SettingsUserNameEditModuleBind::class])
interface SettingsScreenComponent {
    @Subcomponent.Builder
    interface Builder {
        /**
         * Required before build, because the module has constructor state Dagger cannot create
         * itself; build fails if it was not set.
         */
        fun init(module: SettingsScreenModule): Builder
        fun build(): SettingsScreenComponent
    }

    /** Points, where dependencies will be injected */
    fun inject(settingsFragment: SettingsPasswordEditFragment)
    /**
     * Each inject overload fills that class's injected members from this component's graph.
     */
    fun inject(settingsFragment: SettingsSendReportFragment)
    fun inject(settingsFragment: SettingsUserProfileEditFragment)
    fun inject(activity: SettingsScreenActivity)
}
