/*
 * Maps the concrete classes of the add-participant screen to the interfaces their consumers
 * request. These include the view converter, the main and search mode controllers, the searching
 * core, the contacts-list presenter and model, two checked-contact storages, and the screen
 * presenter and model. Each @Binds method is abstract, so Dagger builds the concrete class through
 * its injectable constructor and hands it out as the interface. Every binding carries
 * @ActivityScope, so within one GroupChatAddParticipantComponent each interface resolves to one
 * cached object.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection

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
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.presenter.SelectContactPresenterLinkToChildInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.mainMode.MainModeController
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchModeController
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCore
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode.SearchingCoreInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.viewConverter.ViewConverterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.model.viewConverter.ContactAddedViewConverter
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.model.AddParticipantModel
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.model.AddParticipantModelInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.presenter.AddParticipantPresenter
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.presenter.AddParticipantPresenterInterface

@Module
abstract class GroupChatAddParticipantModuleBinds
{
  // ParticipantViewHolder.init casts each row's view info to ContactViewInfoCheck. Any converter
  // bound here must produce view info that passes that cast, or binding a row throws.
  @ActivityScope
  @Binds
  abstract fun provideViewConverter(
      converters: ContactAddedViewConverter
  )
      : ViewConverterInterface
  
  
  @ActivityScope
  @Named("SEARCH_MODE")
  @Binds
  abstract fun provideSearchModeController(
      controller: SearchModeController
  )
      : ModeControllerBase
  
  
  @ActivityScope
  @Named("MAIN_MODE")
  @Binds
  abstract fun provideMainModeController(
      controller: MainModeController
  )
      : ModeControllerBase
  
  
  @ActivityScope
  @Binds
  abstract fun provideSearchingCore(
      searchingCore: SearchingCore
  )
      : SearchingCoreInterface
  
  
  @ActivityScope
  @Binds
  abstract fun provideContactsListPresenter(
      presenter: ContactsListSelectContactPresenter
  )
      : ContactsListPresenterInterface
  
  
  @ActivityScope
  @Binds
  abstract fun provideContactListModel(
      model: ContactListSelectContactModel
  )
      : ContactListSelectContactModelInterface
  
  
  // Each storage is scoped, so every consumer within one component reads and writes the same
  // storage object.
  @ActivityScope
  @Binds
  abstract fun provideCheckedContactsStorage(
      storage: CheckedContactsStorage
  )
      : CheckedContactsStorageInterface
  
  
  @ActivityScope
  @Binds
  abstract fun provideCheckedContactIDsStorage(
      storage: CheckedContactIDsStorage
  )
      : CheckedContactIDsStorageInterface
  
  
  
  // AddParticipantPresenter is bound to two interfaces. Scoped @Binds are cached per binding, so
  // both interfaces share one presenter only if AddParticipantPresenter itself carries
  // @ActivityScope; otherwise each interface gets its own instance.
  @ActivityScope
  @Binds
  abstract fun providePresenterForChilds(
      presenter: AddParticipantPresenter
  )
      : SelectContactPresenterLinkToChildInterface
  
  
  @ActivityScope
  @Binds
  abstract fun providePresenter(
      presenter: AddParticipantPresenter
  )
      : AddParticipantPresenterInterface
  
  
  // The model is scoped like the presenter bindings, so one instance is shared by all its
  // consumers in the component.
  @ActivityScope
  @Binds
  abstract fun provideAddParticipantModel(
      model: AddParticipantModel
  )
      : AddParticipantModelInterface
}
