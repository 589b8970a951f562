/*
 * Activity-scoped Dagger subcomponent that injects RootScreenActivity with the model and presenter
 * bound in RootScreenModuleBinds.
 */
package su.nornetia.ucim.presentationLayer.screens.rootScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.rootScreen.view.RootScreenActivity

@ActivityScope
@Subcomponent(modules = arrayOf(RootScreenModuleBinds::class))
interface RootScreenComponent {

    /**
     * Created from a parent component and takes no extra inputs.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): RootScreenComponent
    }

    fun inject(rootActivity: RootScreenActivity)
}
