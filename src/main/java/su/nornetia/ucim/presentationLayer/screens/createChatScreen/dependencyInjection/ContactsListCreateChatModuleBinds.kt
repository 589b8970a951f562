/*
 * Dagger bindings that wire the create-chat contacts list to its concrete classes: model,
 * presenters, row converter, search core, the two checked-contact storages and the two list mode
 * controllers. Each @Binds maps an injectable implementation to the interface its consumers ask
 * for. @ActivityScope on every binding ties the bound instance to the lifetime of the
 * CreateChatScreenComponent that includes this module. Binding ContactStoryViewConverter here is
 * what gives list rows their check, note and pseudo-contact flags.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.ContactListSelectContactModel
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.ContactListSelectContactModelInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactIDsStorage.CheckedContactIDsStorage
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactIDsStorage.CheckedContactIDsStorageInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorage
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.presenter.ContactsListSelectContactPresenter
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchModeController
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCoreInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.model.viewConverter.ContactStoryViewConverter
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatFragmentPresenter
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatFragmentPresenterInterface

@Module
abstract class ContactsListCreateChatModuleBinds {
    @Binds
    @ActivityScope
    abstract fun provideContactListModel(
        model: ContactListSelectContactModel
    ): ContactListSelectContactModelInterface

    @Binds
    @ActivityScope
    abstract fun provideContactListPresenter(
        presenter: ContactsListSelectContactPresenter
    ): ContactsListPresenterInterface

    @Binds
    @ActivityScope
    abstract fun providePresenter(
        presenter: CreateChatFragmentPresenter
    ): CreateChatFragmentPresenterInterface


    /**
     * Contacts converted through ViewConverterInterface in this component become
     * ContactViewInfoCheck rows.
     */
    @Binds
    @ActivityScope
    abstract fun provideViewConverter(converters: ContactStoryViewConverter): ViewConverterInterface


    @Binds
    @ActivityScope
    abstract fun provideSearchingCore(searchingCore: SearchingCore): SearchingCoreInterface


    /**
     * The two storage interfaces get separate bindings. ContactStoryViewConverter reads checked
     * state only from CheckedContactsStorageInterface, which is bound just below.
     */
    @Binds
    @ActivityScope
    abstract fun provideCheckedContactIDsStorage(storage: CheckedContactIDsStorage):
            CheckedContactIDsStorageInterface

    @Binds
    @ActivityScope
    abstract fun provideCheckedContactsStorage(storage: CheckedContactsStorage):
            CheckedContactsStorageInterface


    @Binds
    @Named("SEARCH_MODE")
    @ActivityScope
    abstract fun provideSearchModeController(controller: SearchModeController): ModeControllerBase
    @Binds
    @Named("MAIN_MODE")
    @ActivityScope
    abstract fun provideMainModeController(controller: MainModeController): ModeControllerBase
}
