/*
 * Binds the chat-messages implementations to the interfaces the rest of the screen injects. Each
 * method is abstract because a @Binds method only maps its parameter type to its return type and
 * Dagger generates the delegation; the method names play no part. Eight of the nine bindings are
 * ActivityScope, so one instance of each is shared by all consumers within that scoped component,
 * while the message parser binding has no scope.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.ChatMessageParser
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.ChatMessagesModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.ChatMessagesModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage.AudioClipStorage
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.audioClipStorage.AudioClipStorageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.messagesMenu.MessagesMenuCalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.messagesMenu.MessagesMenuCalculatorInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.TasksProcessingFacade
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.TasksProcessingFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.viewConverters.ChatMessagesViewConvertersFacade
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.unreadMessages.UnreadMessagesMarker
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.unreadMessages.UnreadMessagesMarkerInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.viewModel.MessagesListViewModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.viewModel.MessagesListViewModelInterface

@Module
internal abstract class ChatMessagesModuleBind {

    @[Binds ActivityScope]
    abstract fun provideMessagesMenuCalculator(
        calculator: MessagesMenuCalculator
    ): MessagesMenuCalculatorInterface

    @[Binds ActivityScope]
    /**
     * Named for an unread-messages core but bound to UnreadMessagesMarker; Dagger goes only by the
     * types.
     */
    abstract fun provideUnreadMessagesCore(
        messagesMarker: UnreadMessagesMarker
    ): UnreadMessagesMarkerInterface

    @[Binds ActivityScope]
    /**
     * Any consumer in this component asking for the general ViewConvertersFacadeInterface receives
     * the chat-message converters facade.
     */
    abstract fun provideViewConvertersFacade(
        facade: ChatMessagesViewConvertersFacade
    ): ViewConvertersFacadeInterface

    @[Binds ActivityScope]
    /**
     * Every injection in the same scope receives the same view model instance.
     */
    abstract fun provideMessagesViewModel(viewModel: MessagesListViewModel)
    : MessagesListViewModelInterface

    @[Binds ActivityScope]
    /**
     * Named for a chat area but binds ChatMessagesModel to ChatMessagesModelInterface.
     */
    abstract fun provideChatAreaModel(model: ChatMessagesModel): ChatMessagesModelInterface

    @[Binds ActivityScope]
    abstract fun provideChatAreaPresenter(
        presenter: ChatMessagesPresenter
    ): ChatMessagesPresenterInterface

    @[Binds ActivityScope]
    abstract fun provideTasksProcessingFacade(
        facade: TasksProcessingFacade
    ): TasksProcessingFacadeInterface

    /**
     * Unscoped: unless ChatMessageParser itself carries a scope, each injection point gets a new
     * parser.
     */
    @Binds
    abstract fun provideMessagesParser(parser: ChatMessageParser): MessageParserInterface

    @[Binds ActivityScope]
    /**
     * One storage per scope, shared by every consumer in it.
     */
    abstract fun provideAudioClipStorage(
        storage: AudioClipStorage
    ): AudioClipStorageInterface
}
