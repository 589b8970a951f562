/*
 * Dagger module that holds the screen's ContactCardScreenParam, given at component build time, and
 * exposes it for injection, for example into ContactCardScreenModel.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection

import dagger.Module
import dagger.Provides
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ContactCardScreenParam

@Module
class ContactCardScreenModule(private val screenParams: ContactCardScreenParam) {

    @Provides
    @ActivityScope
    internal fun provideScreenParams(): ContactCardScreenParam = screenParams
}
