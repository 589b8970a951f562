/*
 * Dagger module that exposes the ForwardScreenParams given at construction, so the model and
 * fragment presenter can inject the message and chat room ids of the current forward.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection

import dagger.Module
import dagger.Provides

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForwardScreenParams

@Module
class ForwardScreenModule(private val screenParams: ForwardScreenParams) {

    /**
     * Hands back the constructor value, so every consumer sees that same params object.
     */
    @Provides
    @ActivityScope
    internal fun provideScreenParams(): ForwardScreenParams = screenParams
}
