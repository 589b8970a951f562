/*
 * Declares the activity-scoped Dagger subcomponent that builds the outgoing call screen's
 * presenter, model and parameters, and injects them into its activity.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.view.OutgoingCallScreenActivity

@ActivityScope
@Subcomponent(modules = [OutgoingCallScreenModuleBinds::class, OutgoingCallScreenModule::class])
interface OutgoingCallScreenComponent {
    fun inject(activity: OutgoingCallScreenActivity)

    @Subcomponent.Builder
    interface Builder {
        // This must be called before build(), because Dagger cannot create a module whose
        // constructor takes arguments.
        fun init(module: OutgoingCallScreenModule): Builder
        fun build(): OutgoingCallScreenComponent
    }
}
