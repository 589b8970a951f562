/*
 * Puts the ForgotPasswordScreenParams given at construction into the activity graph, where the
 * model reads the recovery server from them.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection

import dagger.Module
import dagger.Provides

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForgotPasswordScreenParams

@Module
class ForgotPasswordScreenModule(private val params: ForgotPasswordScreenParams) {

    @ActivityScope
    @Provides
    internal fun provideScreenParams() = params
}
