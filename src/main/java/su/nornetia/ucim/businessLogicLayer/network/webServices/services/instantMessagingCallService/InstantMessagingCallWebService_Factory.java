/*
 * Builds InstantMessagingCallWebService objects for dependency injection. The constructor only
 * stores one provider per service constructor parameter plus a members injector, so nothing is
 * resolved until get() is called. Each get() asks every provider for a value, constructs a new
 * service with those values, then passes it through the members injector and returns it. The
 * static create() does the same as calling the constructor directly.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;

public final class InstantMessagingCallWebService_Factory implements Factory<InstantMessagingCallWebService> {
  /**
   * Runs after the constructor has returned, so any members it fills are not yet set while the
   * service constructor runs.
   */
  private final MembersInjector<InstantMessagingCallWebService> instantMessagingCallWebServiceMembersInjector;

  private final Provider<Context> appContextProvider;

  private final Provider<SoapSetupInterface> soapSetupProvider;

  private final Provider<ResourcesServiceInterface> resourceServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  private final Provider<NetworkStateMonitorInterface> networkStateMonitorProvider;

  /**
   * Supplies the key-value storage that startCall reads the current profile id from when it builds
   * the returned call.
   */
  private final Provider<KeyValueStorageServiceInterface> keyValueStorageProvider;

  /**
   * Only stores the providers; calling none of them here keeps resolution lazy until get().
   */
  public InstantMessagingCallWebService_Factory(
      MembersInjector<InstantMessagingCallWebService> instantMessagingCallWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<ResourcesServiceInterface> resourceServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider) {
    this.instantMessagingCallWebServiceMembersInjector = instantMessagingCallWebServiceMembersInjector;
    this.appContextProvider = appContextProvider;
    this.soapSetupProvider = soapSetupProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public InstantMessagingCallWebService get() {
    // Providers are queried on every call, in the service constructor's parameter order: context,
    // SOAP setup, resources, session params, network monitor, key-value storage. Each call yields
    // a new service object.
    return MembersInjectors.injectMembers(instantMessagingCallWebServiceMembersInjector, new InstantMessagingCallWebService(appContextProvider.get(), soapSetupProvider.get(), resourceServiceProvider.get(), sessionParamsProvider.get(), networkStateMonitorProvider.get(), keyValueStorageProvider.get()));
  }

  public static Factory<InstantMessagingCallWebService> create(
      MembersInjector<InstantMessagingCallWebService> instantMessagingCallWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<ResourcesServiceInterface> resourceServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider) {
    return new InstantMessagingCallWebService_Factory(instantMessagingCallWebServiceMembersInjector, appContextProvider, soapSetupProvider, resourceServiceProvider, sessionParamsProvider, networkStateMonitorProvider, keyValueStorageProvider);
  }
}
