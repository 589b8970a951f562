/*
 * Maps the interfaces this screen uses to concrete classes: the chat message parser, the chat
 * messages view converters, and this screen's model and presenter. Each @Binds works only if
 * Dagger can build the concrete class, and @ActivityScope keeps one instance per component.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection

import dagger.Binds
import dagger.Module
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.ChatMessageParser
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.viewConverters.ChatMessagesViewConvertersFacade
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.model.MessageInfoModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.model.MessageInfoModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.presenter.MessageInfoPresenter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.presenter.MessageInfoPresenterInterface

@Module
abstract class MessageInfoScreenModuleBinds
{
    // Scoped here so that everything in this screen asking for MessageParserInterface shares one
    // ChatMessageParser.
    @Binds
    @ActivityScope
    abstract fun provideMessagesParser(parser: ChatMessageParser): MessageParserInterface

    // MessageInfoModel converts its list items to view items through this binding, so the screen
    // reuses the chat messages converters.
    @Binds
    @ActivityScope
    abstract fun provideViewConvertersFacade(facade: ChatMessagesViewConvertersFacade): ViewConvertersFacadeInterface

    @Binds
    @ActivityScope
    abstract fun provideModel (model: MessageInfoModel): MessageInfoModelInterface

    @Binds
    @ActivityScope
    abstract fun providePresenter (presenter: MessageInfoPresenter): MessageInfoPresenterInterface
}
