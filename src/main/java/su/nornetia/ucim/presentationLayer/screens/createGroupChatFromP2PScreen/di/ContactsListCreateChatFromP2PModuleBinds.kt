/*
 * Binds the contact-list interfaces used on the create-group-from-one-to-one screen to their
 * implementations. Each binding carries @ActivityScope, so each is cached once per
 * CreateChatFromP2PComponent instance. Two bindings share the type ModeControllerBase and are told
 * apart by @Named qualifiers. The view converter binding selects the converter that marks the
 * already added user.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di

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
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.components.contactsList.model.viewConverter.ContactAddedToCreateGroupFromP2PViewConverter
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PFragmentPresenter
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PFragmentPresenterInterface

@Module
abstract class ContactsListCreateChatFromP2PModuleBinds {
    @ActivityScope
    @Binds
    abstract fun provideContactListModel(model: ContactListSelectContactModel): ContactListSelectContactModelInterface

    @ActivityScope
    @Binds
    abstract fun provideContactListPresenter(
        presenter: ContactsListSelectContactPresenter,
    ): ContactsListPresenterInterface

    @ActivityScope
    @Binds
    abstract fun provideOtherPresenter(
        presenter: CreateChatFromP2PFragmentPresenter
    ): CreateChatFromP2PFragmentPresenterInterface

    @ActivityScope
    @Binds
    abstract fun provideCheckedContactIDsStorage(
        storage: CheckedContactIDsStorage,
    ): CheckedContactIDsStorageInterface

    @ActivityScope
    @Binds
    abstract fun provideSearchingCore(
        searchingCore: SearchingCore
    ): SearchingCoreInterface

    @ActivityScope
    @Named("MAIN_MODE")
    @Binds
    abstract fun provideMainModeController(
        controller: MainModeController
    ): ModeControllerBase

    @ActivityScope
    @Named("SEARCH_MODE")
    @Binds
    abstract fun provideSearchModeController(
        controller: SearchModeController
    ): ModeControllerBase

    /**
     * Dagger allows one unqualified ViewConverterInterface binding per graph. So every contact
     * converted through this interface in this component gets the already-added check.
     */
    @ActivityScope
    @Binds
    abstract fun provideViewConverter(
        converters: ContactAddedToCreateGroupFromP2PViewConverter
    ): ViewConverterInterface

    /**
     * The binding is scoped, so the converter and every other injector of this interface in the
     * component share one storage. The converter's automatic check is therefore seen by the rest
     * of the list.
     */
    @ActivityScope
    @Binds
    abstract fun provideCheckedContactsStorage(
        storage: CheckedContactsStorage
    ): CheckedContactsStorageInterface
}
