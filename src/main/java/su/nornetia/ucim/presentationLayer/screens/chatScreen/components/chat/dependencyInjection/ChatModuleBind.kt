/*
 * Binds the chat model and presenter classes to the interfaces the chat screen's parts depend on,
 * and declares ChatViewComponent as a child of any component that installs this module.
 * ChatPresenter is exposed through four interfaces: a general one plus one each for the header,
 * input and messages areas. Every binding is activity-scoped, so within one ChatComponent each
 * interface resolves to the same cached object.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.model.ChatModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.model.ChatModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToHeaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToInputInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterLinkToMessagesInterface

@Module(subcomponents = [ChatViewComponent::class])
abstract class ChatModuleBind {

    @ActivityScope
    @Binds
    abstract fun provideModel(model: ChatModel): ChatModelInterface

    @ActivityScope
    @Binds
    abstract fun providePresenter(presenter: ChatPresenter): ChatPresenterInterface

    /**
     * The header, input and messages areas each reach the presenter through a narrower link
     * interface. That way an area only sees the calls meant for it.
     */
    @ActivityScope
    @Binds
    abstract fun providePresenterForHeaderArea(
        presenter: ChatPresenter): ChatPresenterLinkToHeaderInterface

    @ActivityScope
    @Binds
    abstract fun providePresenterForInputArea(
            presenter: ChatPresenter): ChatPresenterLinkToInputInterface

    @ActivityScope
    @Binds
    abstract fun providePresenterForMessagesArea(
            presenter: ChatPresenter): ChatPresenterLinkToMessagesInterface
}
