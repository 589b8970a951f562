/*
 * Builds ServerUrlService objects for Dagger from read-only user session parameters and key-value
 * storage. Both providers are resolved only inside get().
 */
package su.nornetia.ucim.businessLogicLayer.network.serverUrlService;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;

public final class ServerUrlService_Factory implements Factory<ServerUrlService> {
  /**
   * Only the read interface of the session parameters is supplied, so the URL service cannot
   * change session data through this dependency.
   */
  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  public ServerUrlService_Factory(
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
  }

  @Override
  public ServerUrlService get() {
    // Each call reads both providers once, session parameters first, and constructs a new service
    // from them.
    return new ServerUrlService(sessionParamsProvider.get(), keyValueStorageServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same provider order.
   */
  public static Factory<ServerUrlService> create(
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    return new ServerUrlService_Factory(sessionParamsProvider, keyValueStorageServiceProvider);
  }
}
