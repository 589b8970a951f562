/*
 * Lists the chat screen's child subcomponents so Dagger generates them inside whichever component
 * installs this module, here ChatScreenComponent, and they inherit its activity-scoped bindings.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection

import dagger.Module

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.dependencyInjection.ChatComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection.FileCardComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection.UploadFileCardComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection.VideoCallComponent

/**
 * The class holds no bindings and only carries this list; declaring the children here lets their
 * builders be injected anywhere in the parent graph.
 */
@Module(
        subcomponents = [
            ChatComponent::class,
            VideoCallComponent::class,
            FileCardComponent::class,
            UploadFileCardComponent::class,
            ChatGalleryViewerComponent::class
        ]
)
class ChatScreenModuleChilds
