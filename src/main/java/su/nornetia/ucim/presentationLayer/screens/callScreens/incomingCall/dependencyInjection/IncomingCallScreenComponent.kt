/*
 * Dagger subcomponent in activity scope that combines the binds module and the params module to
 * inject an IncomingCallScreenActivity; its builder must be given an IncomingCallScreenModule
 * through init before build is called.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.view.IncomingCallScreenActivity

@Subcomponent(modules = [IncomingCallScreenModuleBinds::class, IncomingCallScreenModule::class])
@ActivityScope
interface IncomingCallScreenComponent {
    fun inject(activity: IncomingCallScreenActivity)

    @Subcomponent.Builder
    interface Builder {
        fun init(module: IncomingCallScreenModule): Builder
        fun build(): IncomingCallScreenComponent
    }
}
