/*
 * Builds RestService objects from a single provider of the read-only user session params. Each
 * get() creates a new instance from the current provider value, with no members injection step.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;

public final class RestService_Factory implements Factory<RestService> {
  private final Provider<UserSessionParamsStorageReadInterface> userSessionParamsStorageProvider;

  public RestService_Factory(
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsStorageProvider) {
    this.userSessionParamsStorageProvider = userSessionParamsStorageProvider;
  }

  @Override
  public RestService get() {
    return new RestService(userSessionParamsStorageProvider.get());
  }

  public static Factory<RestService> create(
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsStorageProvider) {
    return new RestService_Factory(userSessionParamsStorageProvider);
  }
}
