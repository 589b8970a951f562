/*
 * Gives the video call subcomponent its call parameters and a timer. The parameters come from the
 * module's constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.helpers.timers.DelayTimer
import su.nornetia.ucim.helpers.timers.Timer
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams

@Module
class VideoCallModule(
    private val chatScreenParams: ChatScreenCallParams
) {

    @Provides
    @ActivityScope
    internal fun provideChatScreenCallParam(): ChatScreenCallParams {
        return chatScreenParams
    }

    @Provides
    internal fun provideControlsVisibilityTimer(): Timer {
        return DelayTimer(delay = TimeUnit.SECONDS.toMillis(5))
    }
}
