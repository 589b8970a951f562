/*
 * Dagger subcomponent for the settings screen under ActivityScope, taking its bindings from
 * SettingsModuleBinds; its builder needs no inputs before build.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.dependencyInjection

import dagger.Subcomponent
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.view.SettingsFragment

@Subcomponent(modules = [ SettingsModuleBinds::class ])
@ActivityScope
interface SettingsComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): SettingsComponent
    }

    /**
     * Fills SettingsFragment's injectable members from this component's graph.
     */
    fun inject(settingsFragment: SettingsFragment)
}
