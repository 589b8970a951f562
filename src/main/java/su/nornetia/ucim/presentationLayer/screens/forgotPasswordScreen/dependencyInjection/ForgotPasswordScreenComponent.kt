/*
 * Activity-scoped Dagger subcomponent that injects the forgot-password activity. Callers must pass
 * a ForgotPasswordScreenModule to init before build, because that module has no no-argument
 * constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.view.ForgotPasswordScreenActivity

@ActivityScope
@Subcomponent(modules = [ForgotPasswordScreenModuleBinds::class, ForgotPasswordScreenModule::class])
interface ForgotPasswordScreenComponent {

    fun inject(activity: ForgotPasswordScreenActivity)

    @Subcomponent.Builder
    interface Builder {
        fun init(module: ForgotPasswordScreenModule): Builder
        fun build(): ForgotPasswordScreenComponent
    }
}
