/*
 * Dagger subcomponent in activity scope that builds the sign-up screen's presenter, model and
 * params from its two modules and injects them into SignUpScreenActivity.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.view.SignUpScreenActivity

@ActivityScope
@Subcomponent(modules = [SignUpScreenModuleBinds::class, SignUpScreenModule::class])
interface SignUpScreenComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): SignUpScreenComponent
        /**
         * The module has a constructor argument, so Dagger needs it passed here before build.
         */
        fun init(module: SignUpScreenModule) : Builder
    }

    fun inject(activity: SignUpScreenActivity)
}
