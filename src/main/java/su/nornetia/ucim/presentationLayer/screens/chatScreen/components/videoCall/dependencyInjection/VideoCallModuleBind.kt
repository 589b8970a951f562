/*
 * Maps the implementation classes of the video call screen to their interfaces, so consumers can
 * depend on the interfaces. Dagger builds each implementation through its own injectable
 * constructor. The bindings marked with the scope give one shared instance per subcomponent, and
 * the unscoped binding gives a new instance every time it is requested.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.animations.ForwardBackwardAnimation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.animations.VideoPreviewAnimation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.model.VideoCallModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.model.VideoCallModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModelImpl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.publish.PublishConnectionManager
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.publish.PublishConnectionManagerInterface

@Module
abstract class VideoCallModuleBind {

    /**
     * With the scope, the fragment and the chat button control injected by one component receive
     * the same model object.
     */
    @Binds
    @ActivityScope
    abstract fun provideModel(
        model: VideoCallModel,
    ): VideoCallModelInterface

    /**
     * Unscoped, so each place that requests a ForwardBackwardAnimation gets its own
     * VideoPreviewAnimation.
     */
    @Binds
    abstract fun provideVideoPreviewAnimation(
        animation: VideoPreviewAnimation
    ): ForwardBackwardAnimation

    /**
     * One publish connection manager per component, so every user within one video call screen
     * works with the same connection state.
     */
    @Binds
    @ActivityScope
    abstract fun providePublishConnectionManager(
        wrapper: PublishConnectionManager
    ): PublishConnectionManagerInterface

    /**
     * Scoped like the model, so everything injected by one component shares a single view model
     * instance.
     */
    @Binds
    @ActivityScope
    abstract fun bindViewContentViewModel(
        viewModel: VideoContentViewModelImpl
    ): VideoContentViewModel
}
