package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection

import dagger.Subcomponent
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentUploadingControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.FileAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.ImageAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.VideoAttachmentControl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dependencyInjection.ChatMessagesModule
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dependencyInjection.ChatMessagesModuleBind
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.ChatMessagesView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteInMessageView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.view.HeaderGroupView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.view.HeaderP2PView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.dependencyInjection.MessageInputModuleBind
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.view.MessageInputView

/**
 * Component of the views inside one chat (header, messages, input), built per room id by
 * ChatComponent.chatView.
 */
@ActivityScope
@Subcomponent(
    modules = [
        ChatViewModule::class,
        ChatMessagesModule::class,
        ChatMessagesModuleBind::class,
        MessageInputModuleBind::class,
    ]
)
interface ChatViewComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): ChatViewComponent

        fun init(module: ChatViewModule): Builder
    }

    fun inject(view: ChatMessagesView)
    fun inject(view: QuoteView)
    fun inject(view: QuoteInMessageView)
    fun inject(view: FileAttachmentControl)
    fun inject(view: AudioAttachmentControl)
    fun inject(view: VideoAttachmentControl)
    fun inject(view: AudioAttachmentUploadingControl)
    fun inject(view: ImageAttachmentControl)
    fun inject(view: HeaderP2PView)
    fun inject(view: HeaderGroupView)
    fun inject(messageInputView: MessageInputView)
}
