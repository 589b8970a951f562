/*
 * Dagger module binding the message input presenter interface to its concrete presenter, so
 * anything that asks for the interface gets the single activity-scoped presenter instance.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter.MessageInputPresenter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter.MessageInputPresenterInterface

@Module
abstract class MessageInputModuleBind {
    @Binds
    @ActivityScope
    abstract fun provideInputFieldPresenter(presenter: MessageInputPresenter): MessageInputPresenterInterface
}
