/*
 * Dagger binding module that picks the concrete contact-list classes for this screen: the
 * checked-contact storages, the list model and presenter, the main and search mode controllers,
 * the searching core and the view converter. Each binding is activity-scoped. Every class in
 * AddParticipantToActiveCallComponent that asks for one of these interfaces therefore gets a
 * single shared instance per component.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di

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
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.contactsList.view.viewConverter.AddNewParticipantsToVideoCallViewConverter
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.presenter.AddParticipantToActiveCallFragmentPresenter
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.presenter.AddParticipantToActiveCallFragmentPresenterInterface

@Module
abstract class ContactsListAddParticipantToActiveCallModuleBinds{
    /**
     * Two separate storages are bound: this one for checked contact IDs, and the next for checked
     * contacts, which AddNewParticipantsToVideoCallViewConverter queries through isChecked.
     */
    @Binds
    @ActivityScope
    abstract fun provideCheckedContactIDsStorage(storage: CheckedContactIDsStorage): CheckedContactIDsStorageInterface

    @Binds
    @ActivityScope
    abstract fun provideCheckedContactsStorage(storage: CheckedContactsStorage): CheckedContactsStorageInterface

    @Binds
    @ActivityScope
    abstract fun provideContactListModel(model: ContactListSelectContactModel): ContactListSelectContactModelInterface

    /**
     * The generic ContactsListPresenterInterface resolves to the select-contact presenter here.
     */
    @Binds
    @ActivityScope
    abstract fun provideContactListPresenter(presenter: ContactsListSelectContactPresenter): ContactsListPresenterInterface

    @Binds
    @Named("MAIN_MODE")
    @ActivityScope
    abstract fun provideMainModeController(controller: MainModeController): ModeControllerBase

    /**
     * The same presenter class is also bound to SelectContactPresenterLinkToChildInterface in
     * AddParticipantToActiveCallModuleBinds; both modules are installed in the one component.
     */
    @Binds
    @ActivityScope
    abstract fun provideOtherPresenter(presenter: AddParticipantToActiveCallFragmentPresenter): AddParticipantToActiveCallFragmentPresenterInterface

    @Binds
    @Named("SEARCH_MODE")
    @ActivityScope
    abstract fun provideSearchModeController(controller: SearchModeController): ModeControllerBase

    @Binds
    @ActivityScope
    abstract fun provideSearchingCore(searchingCore: SearchingCore): SearchingCoreInterface

    /**
     * Chooses the screen's row converter: swapping the class here changes how contacts become
     * rows, including the already-added and checked flags, for anything injecting
     * ViewConverterInterface in this component.
     */
    @Binds
    @ActivityScope
    abstract fun provideViewConverter(converters: AddNewParticipantsToVideoCallViewConverter): ViewConverterInterface
}
