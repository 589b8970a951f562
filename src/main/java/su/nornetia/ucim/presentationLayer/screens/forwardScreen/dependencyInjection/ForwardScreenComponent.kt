/*
 * Declares the Dagger subcomponent that injects both the forward screen activity and its fragment
 * from one shared graph, built from the binding module and the parameter-carrying module. Every
 * object it scopes with ActivityScope is shared by both injection targets.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenActivity
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenFragment

@Subcomponent(
    modules = [
        ForwardScreenModuleBinds::class,
        ForwardScreenModule::class
    ]
)
@ActivityScope
interface ForwardScreenComponent {

    fun inject(activity: ForwardScreenActivity)

    fun inject(fragment: ForwardScreenFragment)

    @Subcomponent.Builder
    interface Builder {
        // The caller must pass a module instance, because it holds the screen parameters in its
        // constructor.
        fun init(module: ForwardScreenModule): Builder

        fun build(): ForwardScreenComponent
    }
}
