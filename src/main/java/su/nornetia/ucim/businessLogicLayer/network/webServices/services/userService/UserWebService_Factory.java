/*
 * Builds UserWebService objects for dependency injection. It stores a members injector and
 * providers for context, SOAP setup, resources, session params, network monitor, device id
 * generator and key-value storage, and resolves none of them until get(). Each get() pulls every
 * value, constructs a new service and runs the members injector on it before returning it. The
 * static create() does the same as calling the constructor.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.deviceIdGenerator.DeviceIdGenerator;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;

public final class UserWebService_Factory implements Factory<UserWebService> {
  private final MembersInjector<UserWebService> userWebServiceMembersInjector;

  private final Provider<Context> appContextProvider;

  private final Provider<SoapSetupInterface> soapSetupProvider;

  private final Provider<ResourcesServiceInterface> resourceServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  private final Provider<NetworkStateMonitorInterface> networkStateMonitorProvider;

  /**
   * Supplies the device id generator, a dependency only this service factory takes.
   */
  private final Provider<DeviceIdGenerator> deviceIdGeneratorProvider;

  /**
   * Supplies the key-value storage, shared in type with the call service factory, which reads the
   * profile id from it.
   */
  private final Provider<KeyValueStorageServiceInterface> keyValueStorageProvider;

  /**
   * Only stores the providers; resolution happens in get().
   */
  public UserWebService_Factory(
      MembersInjector<UserWebService> userWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<ResourcesServiceInterface> resourceServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider,
      Provider<DeviceIdGenerator> deviceIdGeneratorProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider) {
    this.userWebServiceMembersInjector = userWebServiceMembersInjector;
    this.appContextProvider = appContextProvider;
    this.soapSetupProvider = soapSetupProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
    this.deviceIdGeneratorProvider = deviceIdGeneratorProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public UserWebService get() {
    // Providers are queried on every call, in the service constructor's order: context, SOAP
    // setup, resources, session params, network monitor, device id generator, key-value storage.
    return MembersInjectors.injectMembers(userWebServiceMembersInjector, new UserWebService(appContextProvider.get(), soapSetupProvider.get(), resourceServiceProvider.get(), sessionParamsProvider.get(), networkStateMonitorProvider.get(), deviceIdGeneratorProvider.get(), keyValueStorageProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static Factory<UserWebService> create(
      MembersInjector<UserWebService> userWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<ResourcesServiceInterface> resourceServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider,
      Provider<DeviceIdGenerator> deviceIdGeneratorProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageProvider) {
    return new UserWebService_Factory(userWebServiceMembersInjector, appContextProvider, soapSetupProvider, resourceServiceProvider, sessionParamsProvider, networkStateMonitorProvider, deviceIdGeneratorProvider, keyValueStorageProvider);
  }
}
