/*
 * Supplies the ShareScreenParams given to the constructor to the share screen's object graph, so
 * injected classes can read them.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection

import dagger.Module
import dagger.Provides
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams

@Module
class ShareScreenModule(private val screenParams: ShareScreenParams) {

    /**
     * The same instance that was passed into the constructor is returned for the component's whole
     * lifetime.
     */
    @ActivityScope
    @Provides
    internal fun provideScreenParams(): ShareScreenParams = screenParams
}
