/*
 * Binds the create-chat presenters to the interfaces that the screen and its child list ask for.
 * CreateChatScreenPresenter backs CreateChatScreenPresenterInterface, and
 * CreateChatFragmentPresenter backs SelectContactPresenterLinkToChildInterface.
 * CreateChatFragmentPresenter is also bound to CreateChatFragmentPresenterInterface in
 * ContactsListCreateChatModuleBinds. Both bindings here are activity-scoped.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterLinkToChildInterface
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatFragmentPresenter
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatScreenPresenterInterface

@Module
abstract class CreateChatScreenModuleBinds {
    @Binds
    @ActivityScope
    abstract fun providePresenter(presenter: CreateChatScreenPresenter): CreateChatScreenPresenterInterface

    @Binds
    @ActivityScope
    abstract fun providePresenterForChilds(presenter: CreateChatFragmentPresenter):
            SelectContactPresenterLinkToChildInterface
}
