/*
 * Declares the Dagger subcomponent for the video call screen, built from the binding module and
 * the parameter module. The caller must pass a VideoCallModule through init before build, because
 * that module needs a constructor argument.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.chatButton.VideoChatButtonControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.view.VideoCallFragment

@ActivityScope
@Subcomponent(
    modules = [
        VideoCallModuleBind::class,
        VideoCallModule::class,
    ]
)
interface VideoCallComponent {

    @Subcomponent.Builder
    interface Builder {

        fun build(): VideoCallComponent

        /**
         * Dagger cannot create VideoCallModule by itself, so build fails unless this has been
         * called first.
         */
        fun init(module: VideoCallModule): Builder
    }

    fun inject(fragment: VideoCallFragment)

    fun inject(button: VideoChatButtonControl)
}
