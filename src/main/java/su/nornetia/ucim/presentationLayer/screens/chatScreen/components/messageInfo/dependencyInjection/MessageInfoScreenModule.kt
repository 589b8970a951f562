/*
 * Puts the MessageInfoScreenParams passed to the constructor into the graph, so the model can read
 * the message's room id and server id from them.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection

import dagger.Module
import dagger.Provides
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MessageInfoScreenParams

@Module
class MessageInfoScreenModule(private val messageInfoParams: MessageInfoScreenParams)
{
    @Provides
    @ActivityScope
    internal fun provideMessageInfoParams() =  messageInfoParams
}
