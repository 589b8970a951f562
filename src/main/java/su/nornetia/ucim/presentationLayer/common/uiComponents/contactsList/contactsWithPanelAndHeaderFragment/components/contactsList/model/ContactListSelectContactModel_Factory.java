/*
 * Assembles ContactListSelectContactModel instances from five collaborators: main and search mode
 * controllers, a checked-contacts storage, a UI coroutines manager and the contact facade service.
 * get fetches each one from its provider and passes them to the constructor in that order. It then
 * applies field injection through the stored members injector before returning the model. create
 * just captures the injector and the five providers for later calls to get.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase;

public final class ContactListSelectContactModel_Factory implements Factory<ContactListSelectContactModel> {
  private final MembersInjector<ContactListSelectContactModel> contactListSelectContactModelMembersInjector;

  /**
   * Has the same type as searchModeControllerProvider, so the compiler cannot detect the two being
   * swapped, and only their position in the constructor and in create tells them apart.
   */
  private final Provider<ModeControllerBase> mainModeControllerProvider;

  /**
   * This is always the second ModeControllerBase argument; moving it ahead of the main controller
   * would still compile but would give the model the wrong controller for each mode.
   */
  private final Provider<ModeControllerBase> searchModeControllerProvider;

  private final Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  private final Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider;

  public ContactListSelectContactModel_Factory(
      MembersInjector<ContactListSelectContactModel> contactListSelectContactModelMembersInjector,
      Provider<ModeControllerBase> mainModeControllerProvider,
      Provider<ModeControllerBase> searchModeControllerProvider,
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider) {
    this.contactListSelectContactModelMembersInjector = contactListSelectContactModelMembersInjector;
    this.mainModeControllerProvider = mainModeControllerProvider;
    this.searchModeControllerProvider = searchModeControllerProvider;
    this.checkedContactsStorageProvider = checkedContactsStorageProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
    this.contactsFacadeServiceProvider = contactsFacadeServiceProvider;
  }

  @Override
  public ContactListSelectContactModel get() {
    // One new model is built per call, and field injection runs after the constructor, so members
    // set by the injector are unavailable inside the constructor. Providers are queried in
    // parameter order, main controller first.
    return MembersInjectors.injectMembers(contactListSelectContactModelMembersInjector, new ContactListSelectContactModel(mainModeControllerProvider.get(), searchModeControllerProvider.get(), checkedContactsStorageProvider.get(), coroutinesManagerProvider.get(), contactsFacadeServiceProvider.get()));
  }

  public static Factory<ContactListSelectContactModel> create(
      MembersInjector<ContactListSelectContactModel> contactListSelectContactModelMembersInjector,
      Provider<ModeControllerBase> mainModeControllerProvider,
      Provider<ModeControllerBase> searchModeControllerProvider,
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider) {
    return new ContactListSelectContactModel_Factory(contactListSelectContactModelMembersInjector, mainModeControllerProvider, searchModeControllerProvider, checkedContactsStorageProvider, coroutinesManagerProvider, contactsFacadeServiceProvider);
  }
}
