/*
 * Creates ConferenceListLoadingFacadeImpl instances for Dagger from five providers: user session
 * manager, conference events web service, view converters facade, conference database service and
 * key-value storage. There is no MembersInjector, so get() returns the constructed object
 * directly. The facade receives all its dependencies through its constructor, and this factory
 * injects nothing afterwards.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceEventsWebService;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;

public final class ConferenceListLoadingFacadeImpl_Factory implements Factory<ConferenceListLoadingFacadeImpl> {
  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  private final Provider<ConferenceEventsWebService> conferenceEventsWebServiceProvider;

  /**
   * It is declared as the ViewConvertersFacadeInterface, so the concrete converters are whatever
   * the graph binds to that interface.
   */
  private final Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider;

  /**
   * ConferencesListModelImpl_Factory also asks for the ConferenceDbService type. Whether both get
   * one shared instance depends on how that binding is scoped.
   */
  private final Provider<ConferenceDbService> dbServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageProvider;

  public ConferenceListLoadingFacadeImpl_Factory(
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<ConferenceEventsWebService> conferenceEventsWebServiceProvider,
      Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider,
      Provider<ConferenceDbService> dbServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.conferenceEventsWebServiceProvider = conferenceEventsWebServiceProvider;
    this.viewConvertersFacadeProvider = viewConvertersFacadeProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public ConferenceListLoadingFacadeImpl get() {
    // The providers are called in argument order, and only when get() runs. A new facade is built
    // on every call.
    return new ConferenceListLoadingFacadeImpl(userSessionManagerProvider.get(), conferenceEventsWebServiceProvider.get(), viewConvertersFacadeProvider.get(), dbServiceProvider.get(), keyValueStorageProvider.get());
  }

  /**
   * This is the static counterpart of the constructor, with the same parameter order.
   */
  public static Factory<ConferenceListLoadingFacadeImpl> create(
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<ConferenceEventsWebService> conferenceEventsWebServiceProvider,
      Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider,
      Provider<ConferenceDbService> dbServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider) {
    return new ConferenceListLoadingFacadeImpl_Factory(userSessionManagerProvider, conferenceEventsWebServiceProvider, viewConvertersFacadeProvider, dbServiceProvider, keyValueStorageProvider);
  }
}
