/*
 * Hands the LoginScreenParams given at construction to the login graph as one activity-scoped
 * instance.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection

import dagger.Module
import dagger.Provides
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.LoginScreenParams

@Module
class LoginScreenModule(
    private val loginScreenParams: LoginScreenParams
) {

    @ActivityScope
    @Provides
    internal fun provideChatScreenParam(): LoginScreenParams = loginScreenParams
}
