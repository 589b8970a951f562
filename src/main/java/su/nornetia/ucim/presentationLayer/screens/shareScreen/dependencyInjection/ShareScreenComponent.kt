/*
 * Declares the Dagger subcomponent for the share screen. It combines the interface bindings with
 * the module holding the screen parameters and injects both the activity and its fragment, so the
 * two share one set of activity-scoped objects.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection

import dagger.Subcomponent
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.shareScreen.view.ShareScreenActivity
import su.nornetia.ucim.presentationLayer.screens.shareScreen.view.ShareScreenFragment

@Subcomponent(
    modules = [
        ShareScreenModuleBinds::class,
        ShareScreenModule::class
    ]
)
@ActivityScope
interface ShareScreenComponent {

    @Subcomponent.Builder
    interface Builder {
        /**
         * Dagger cannot build ShareScreenModule itself because it takes constructor arguments, so
         * callers must pass it here before build().
         */
        fun init(screenModule: ShareScreenModule): Builder
        fun build(): ShareScreenComponent
    }

    fun inject(activity: ShareScreenActivity)
    fun inject(fragment: ShareScreenFragment)
}
