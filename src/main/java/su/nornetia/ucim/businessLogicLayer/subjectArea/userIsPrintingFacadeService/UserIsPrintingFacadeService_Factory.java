/*
 * Builds UserIsPrintingFacadeService instances with one dependency resolved immediately and two
 * deferred. The event bus service comes from its provider on every get(). The instant messaging
 * web service and the key-value storage arrive as Dagger Lazy handles, which query their providers
 * only on first use and then keep that value. The constructor and create merely keep the three
 * providers.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;

public final class UserIsPrintingFacadeService_Factory implements Factory<UserIsPrintingFacadeService> {
  private final Provider<InstantMessagingWebServiceInterface> instantMessagingWebServiceProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  public UserIsPrintingFacadeService_Factory(
      Provider<InstantMessagingWebServiceInterface> instantMessagingWebServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    this.instantMessagingWebServiceProvider = instantMessagingWebServiceProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
  }

  /**
   * Because the event bus is resolved eagerly, a failing event bus provider aborts construction.
   * Failures in the two deferred providers appear only later, when the service first calls get()
   * on the matching Lazy.
   */
  @Override
  public UserIsPrintingFacadeService get() {
    return new UserIsPrintingFacadeService(DoubleCheck.lazy(instantMessagingWebServiceProvider), eventBusServiceProvider.get(), DoubleCheck.lazy(keyValueStorageServiceProvider));
  }

  public static Factory<UserIsPrintingFacadeService> create(
      Provider<InstantMessagingWebServiceInterface> instantMessagingWebServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    return new UserIsPrintingFacadeService_Factory(instantMessagingWebServiceProvider, eventBusServiceProvider, keyValueStorageServiceProvider);
  }
}
