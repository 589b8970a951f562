/*
 * Supplies SearchingCore objects by taking five collaborators from their providers and passing
 * them to its constructor: the instant messaging web service, the view converters facade, the
 * contact facade service, the key-value storage service and the user session manager. Providers
 * are stored when the factory is created and resolved once per get() call, so each get() builds a
 * fresh SearchingCore. Whether the collaborators themselves are shared between calls depends on
 * what each provider returns. No members injector is involved, so the constructor is the only way
 * this factory hands the instance its dependencies.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;

public final class SearchingCore_Factory implements Factory<SearchingCore> {
  /**
   * Providers are held instead of resolved values, so creating the factory does not force any
   * dependency to be built.
   */
  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider;

  private final Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  public SearchingCore_Factory(
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider,
      Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider) {
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.viewConvertersFacadeProvider = viewConvertersFacadeProvider;
    this.contactsFacadeServiceProvider = contactsFacadeServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SearchingCore get() {
    // Each call resolves all five providers left to right, in the constructor's parameter order,
    // and creates a new SearchingCore; a provider that throws stops construction, and no object is
    // returned.
    return new SearchingCore(
        instantMessagingServiceProvider.get(),
        viewConvertersFacadeProvider.get(),
        contactsFacadeServiceProvider.get(),
        keyValueStorageServiceProvider.get(),
        userSessionManagerProvider.get());
  }

  public static Factory<SearchingCore> create(
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider,
      Provider<ContactFacadeServiceInterface> contactsFacadeServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider) {
    // The providers are not checked here, so a null provider only fails with a
    // NullPointerException on the first get(), not at creation.
    return new SearchingCore_Factory(
        instantMessagingServiceProvider,
        viewConvertersFacadeProvider,
        contactsFacadeServiceProvider,
        keyValueStorageServiceProvider,
        userSessionManagerProvider);
  }
}
