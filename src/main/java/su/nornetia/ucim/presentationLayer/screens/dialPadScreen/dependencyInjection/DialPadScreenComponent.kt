/*
 * Dagger subcomponent, scoped to one activity, that injects the dial pad screen activity with the
 * model and presenter bound in DialPadScreenModuleBinds. It is created through its Builder before
 * inject is called.
 */
package su.nornetia.ucim.presentationLayer.screens.dialPadScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.view.DialPadScreenActivity

@ActivityScope
@Subcomponent(modules = [DialPadScreenModuleBinds::class])
interface DialPadScreenComponent {

    fun inject(dialScreenActivity: DialPadScreenActivity)

    @Subcomponent.Builder
    interface Builder {

        fun build(): DialPadScreenComponent
    }
}
