/*
 * Maps the interfaces used by the shared contacts-list code onto the main-screen implementations.
 * Each binding is activity scoped, so one built component hands out a single shared instance of
 * each type. That instance is shared among everything that asks for the interface, including the
 * presenter and model. Dagger can only build these implementations if each has an injectable
 * constructor or its own binding elsewhere in the graph.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.dependencyInjection

import dagger.Binds
import dagger.Module

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchModeController
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCoreInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverter
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.ContactsListMainScreenModel
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.ContactsListMainScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.modes.MainModeController
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.viewConverter.ListWithInvitationsViewConverter
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.viewConverter.ListWithInvitationsViewConverterInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.presenter.ContactsListMainScreenPresenter

@Module
abstract class ContactsListMainScreenModuleBinds
{
    // Scoping the interface binding caches the object, so every request for
    // ContactsListPresenterInterface within one component gets the same presenter.
    @ActivityScope
    @Binds
    abstract fun providePresenter(presenter: ContactsListMainScreenPresenter): ContactsListPresenterInterface

    @ActivityScope
    @Binds
    abstract fun provideModel(model: ContactsListMainScreenModel): ContactsListMainScreenModelInterface

    @ActivityScope
    @Binds
    abstract fun provideSearchingCore(searchingCore: SearchingCore): SearchingCoreInterface

    // ViewConverterInterface and ListWithInvitationsViewConverterInterface are separate bindings,
    // so code asking for one does not receive the other's implementation.
    @ActivityScope
    @Binds
    abstract fun provideViewConverter(converters: ViewConverter): ViewConverterInterface

    @ActivityScope
    @Binds
    abstract fun provideListWithInvitationsViewConverter(converters: ListWithInvitationsViewConverter): ListWithInvitationsViewConverterInterface

    // Both mode controllers bind to ModeControllerBase, so without the distinct names Dagger would
    // reject the graph as a duplicate binding. Consumers must use the matching name to pick one.
    @ActivityScope
    @Binds
    @Named(value = "MAIN_MODE")
    abstract fun provideMainModeController(controller: MainModeController): ModeControllerBase

    @ActivityScope
    @Binds
    @Named(value = "SEARCH_MODE")
    abstract fun provideSearchModeController(controller: SearchModeController): ModeControllerBase
}
