/*
 * Hands the routing params given at construction to the sign-up subcomponent, where the model
 * reads the target server from them.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection

import dagger.Module
import dagger.Provides

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SignUpScreenParams

@Module
class SignUpScreenModule(private val params: SignUpScreenParams) {

    @Provides @ActivityScope
    internal fun provideSignUpScreenParams(): SignUpScreenParams = params
}
