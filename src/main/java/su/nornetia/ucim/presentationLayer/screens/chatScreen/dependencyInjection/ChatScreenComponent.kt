/*
 * Defines the activity-scoped Dagger subcomponent for the chat screen, whose graph is built from
 * four modules: the interface aliases, the module holding the screen params, the
 * child-subcomponent list and the shared informing module. A caller gets the Builder, passes a
 * ChatScreenModule through init and builds. It then injects the activity and the video-call
 * controls, and creates child components from the exposed builders.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.dependencyInjection.ChatComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection.FileCardComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection.UploadFileCardComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionError.VideoConnectionErrorControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionInProgress.VideoConnectionInProgressControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.mutedVideoStub.MutedVideoStubControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection.VideoCallComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.view.ChatScreenActivity

@ActivityScope
@Subcomponent(
        modules = [
            (ChatScreenModuleBinds::class),
            (ChatScreenModule::class),
            (ChatScreenModuleChilds::class),
            (InformingModule::class)
        ]
)
interface ChatScreenComponent {

    //////////////////////////
    // BUILDER

    @Subcomponent.Builder
    interface Builder {
        /**
         * ChatScreenModule takes a constructor argument, so Dagger cannot create it on its own; it
         * must be passed here before build, or the generated build step throws.
         */
        fun init(module: ChatScreenModule): Builder
        fun build(): ChatScreenComponent
    }



    //////////////////////////
    // INJECTION

    fun inject(activity: ChatScreenActivity)
    fun inject(control: VideoConnectionErrorControl)
    fun inject(control: VideoConnectionInProgressControl)
    fun inject(mutedVideoStubControl: MutedVideoStubControl)



    //////////////////////////
    // PROPOSITIONS

    val chat: ChatComponent.Builder
    /**
     * These builders, with the chat builder above, create child components declared in
     * ChatScreenModuleChilds; every child built from them sees all bindings of this graph.
     */
    val fileCard: FileCardComponent.Builder
    val uploadFileCard: UploadFileCardComponent.Builder
    val videoCall: VideoCallComponent.Builder



}
