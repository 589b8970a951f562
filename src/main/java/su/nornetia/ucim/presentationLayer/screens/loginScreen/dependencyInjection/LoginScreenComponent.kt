/*
 * Activity-scoped Dagger subcomponent for the login screen. Its builder takes a LoginScreenModule
 * carrying the screen params, combines it with the binds module and injects LoginScreenActivity.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection

import dagger.Subcomponent
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.loginScreen.view.LoginScreenActivity

@ActivityScope
@Subcomponent(
    modules = [
        LoginScreenModuleBinds::class,
        LoginScreenModule::class
    ]
)
interface LoginScreenComponent {
    fun inject(loginActivity: LoginScreenActivity)

    @Subcomponent.Builder
    interface Builder {
        fun init(module: LoginScreenModule): Builder
        fun build(): LoginScreenComponent
    }
}
