/*
 * Builds ContactsListModel for Dagger. get() resolves a main-mode controller, a search-mode
 * controller, the contact facade service and the coroutine UI manager, and passes them to the
 * constructor. It then runs the members injector over the new model before returning it. Only
 * providers are held, so dependencies are fetched per request. create() assembles the factory from
 * the injector and the four providers.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.ModeControllerBase;

public final class ContactsListModel_Factory implements Factory<ContactsListModel> {
  private final MembersInjector<ContactsListModel> contactsListModelMembersInjector;

  /**
   * Both mode controllers share the type Provider<ModeControllerBase>, so only their position
   * tells them apart. Swapping them in a constructor or create() call still compiles but gives the
   * model the wrong mode controller.
   */
  private final Provider<ModeControllerBase> mainModeControllerProvider;

  private final Provider<ModeControllerBase> searchModeControllerProvider;

  private final Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public ContactsListModel_Factory(
      MembersInjector<ContactsListModel> contactsListModelMembersInjector,
      Provider<ModeControllerBase> mainModeControllerProvider,
      Provider<ModeControllerBase> searchModeControllerProvider,
      Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.contactsListModelMembersInjector = contactsListModelMembersInjector;
    this.mainModeControllerProvider = mainModeControllerProvider;
    this.searchModeControllerProvider = searchModeControllerProvider;
    this.contactsFacadeServiceProvider = contactsFacadeServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public ContactsListModel get() {
    // Each get() builds a separate model. Whether the controllers and services inside it are
    // shared depends on how their providers are bound.
    return MembersInjectors.injectMembers(
        contactsListModelMembersInjector,
        new ContactsListModel(
            mainModeControllerProvider.get(),
            searchModeControllerProvider.get(),
            contactsFacadeServiceProvider.get(),
            coroutinesManagerProvider.get()));
  }

  /**
   * Callers must follow this parameter order, which mirrors the constructor, especially for the
   * two same-typed mode controller providers.
   */
  public static Factory<ContactsListModel> create(
      MembersInjector<ContactsListModel> contactsListModelMembersInjector,
      Provider<ModeControllerBase> mainModeControllerProvider,
      Provider<ModeControllerBase> searchModeControllerProvider,
      Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new ContactsListModel_Factory(
        contactsListModelMembersInjector,
        mainModeControllerProvider,
        searchModeControllerProvider,
        contactsFacadeServiceProvider,
        coroutinesManagerProvider);
  }
}
