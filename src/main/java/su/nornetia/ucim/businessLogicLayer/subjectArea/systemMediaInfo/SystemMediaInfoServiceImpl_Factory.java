/*
 * Creates a SystemMediaInfoServiceImpl by asking its single SystemApi provider for a value each
 * time get() is called; create and the constructor only store the provider, so nothing is resolved
 * until then.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.systemMediaInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.restapi.api.SystemApi;

public final class SystemMediaInfoServiceImpl_Factory implements Factory<SystemMediaInfoServiceImpl> {
  private final Provider<SystemApi> systemApiProvider;

  public SystemMediaInfoServiceImpl_Factory(Provider<SystemApi> systemApiProvider) {
    this.systemApiProvider = systemApiProvider;
  }

  @Override
  public SystemMediaInfoServiceImpl get() {
    return new SystemMediaInfoServiceImpl(systemApiProvider.get());
  }

  public static Factory<SystemMediaInfoServiceImpl> create(Provider<SystemApi> systemApiProvider) {
    return new SystemMediaInfoServiceImpl_Factory(systemApiProvider);
  }
}
