/*
 * Binds the screen's activity presenter to its interface. It also exposes the fragment presenter
 * through the interface that the shared select-contact components use to reach their parent.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterLinkToChildInterface
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PFragmentPresenter
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PPresenter
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PPresenterInterface

@Module
abstract class CreateChatFromP2PModuleBinds {

    @ActivityScope
    @Binds
    abstract fun providePresenter(
        presenter: CreateChatFromP2PPresenter
    ): CreateChatFromP2PPresenterInterface

    @ActivityScope
    @Binds
    abstract fun providePresenterForChilds(
        presenter: CreateChatFromP2PFragmentPresenter
    ): SelectContactPresenterLinkToChildInterface
}
