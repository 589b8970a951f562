/*
 * Dagger module that hands the screen parameters it was constructed with to the activity-scoped
 * graph, so the model can read the chat room id from them.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection

import dagger.Module
import dagger.Provides
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.P2PChatInfoScreenParam

@Module
class P2PChatInfoScreenModule (
    private val screenParams: P2PChatInfoScreenParam
) {
    /**
     * Returns the same instance that was given to the constructor, whatever it holds.
     */
    @Provides
    @ActivityScope
    internal fun provideScreenParams(): P2PChatInfoScreenParam = screenParams
}
