/*
 * Builds FirebaseTokenProcessingService objects for Dagger from three dependencies: key-value
 * storage, the user web service and read-only session parameters. The providers are stored
 * unchanged at construction and are read only inside get(), so nothing is resolved until a service
 * is actually requested.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;

public final class FirebaseTokenProcessingService_Factory implements Factory<FirebaseTokenProcessingService> {
  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<UserWebServiceInterface> userWebServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  public FirebaseTokenProcessingService_Factory(
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserWebServiceInterface> userWebServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider) {
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.userWebServiceProvider = userWebServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public FirebaseTokenProcessingService get() {
    // Each call constructs a new service and asks every provider once, in constructor parameter
    // order. Whether the three dependencies are shared between services depends on the providers,
    // not on this factory.
    return new FirebaseTokenProcessingService(keyValueStorageServiceProvider.get(), userWebServiceProvider.get(), sessionParamsProvider.get());
  }

  /**
   * Does the same as calling the constructor. No provider is checked here, so a null one fails
   * only when get() runs.
   */
  public static Factory<FirebaseTokenProcessingService> create(
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserWebServiceInterface> userWebServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider) {
    return new FirebaseTokenProcessingService_Factory(keyValueStorageServiceProvider, userWebServiceProvider, sessionParamsProvider);
  }
}
