/*
 * Maps each share screen interface to its concrete class so that Dagger can build them by
 * constructor injection. Every binding is activity-scoped, so the activity, the fragment and the
 * classes that depend on each other within one ShareScreenComponent all receive the same instance
 * of each type. The model, the two presenters, the searching core, the view converters facade and
 * the messages sender are bound one-to-one. Two classes are bound to SendProcessor, and @Named
 * qualifiers tell them apart.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection

import dagger.Binds
import dagger.Module
import javax.inject.Named
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCore
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCoreInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.MessagesSender
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.MessagesSenderInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors.AttachmentMessageSendProcessor
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors.SendProcessor
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors.TextMessageSendProcessor
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.viewConverters.ChatRoomViewConvertersFacade
import su.nornetia.ucim.presentationLayer.screens.shareScreen.model.ShareScreenModel
import su.nornetia.ucim.presentationLayer.screens.shareScreen.model.ShareScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenActivityPresenter
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenActivityPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenFragmentPresenter
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenFragmentPresenterInterface

@Module
abstract class ShareScreenModuleBinds {

    @ActivityScope
    @Binds
    abstract fun provideModel(model: ShareScreenModel): ShareScreenModelInterface

    @ActivityScope
    @Binds
    abstract fun providePresenter(presenter: ShareScreenActivityPresenter): ShareScreenActivityPresenterInterface

    @ActivityScope
    @Binds
    abstract fun provideFragmentPresenter(presenter: ShareScreenFragmentPresenter): ShareScreenFragmentPresenterInterface

    /**
     * ShareScreenModel receives this binding through dagger.Lazy, so the facade is not created
     * until its first get().
     */
    @ActivityScope
    @Binds
    abstract fun provideViewConvertersFacade(viewConvertersFacade: ChatRoomViewConvertersFacade): ViewConvertersFacadeInterface

    @ActivityScope
    @Binds
    abstract fun provideSearchingCore(searchingCore: SearchingCore): SearchingCoreInterface

    @ActivityScope
    @Binds
    abstract fun provideMessagesSender(messagesSender: MessagesSender): MessagesSenderInterface

    @ActivityScope
    @Binds
    @Named("TEXT_MESSAGE")
    abstract fun provideTextMessageSendProcessor(processor: TextMessageSendProcessor): SendProcessor

    @ActivityScope
    @Binds
    @Named("ATTACHMENT_MESSAGE")
    abstract fun provideAttachmentMessageSendProcessor(processor: AttachmentMessageSendProcessor): SendProcessor
}
