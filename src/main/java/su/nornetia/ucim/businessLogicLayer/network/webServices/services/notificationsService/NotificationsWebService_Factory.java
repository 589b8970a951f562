/*
 * Builds NotificationsWebService objects for dependency injection. It stores a members injector
 * and providers for context, SOAP setup, resources service, session params and network monitor,
 * and resolves none of them in its constructor. Each get() pulls every value, constructs a new
 * service with them and runs the members injector on it before returning it. The static create()
 * is equivalent to the constructor.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;

public final class NotificationsWebService_Factory implements Factory<NotificationsWebService> {
  /**
   * Applied to each freshly constructed service, after its constructor has run.
   */
  private final MembersInjector<NotificationsWebService> notificationsWebServiceMembersInjector;

  private final Provider<Context> appContextProvider;

  private final Provider<SoapSetupInterface> soapSetupProvider;

  private final Provider<ResourcesServiceInterface> resourceServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  private final Provider<NetworkStateMonitorInterface> networkStateMonitorProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public NotificationsWebService_Factory(
      MembersInjector<NotificationsWebService> notificationsWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<ResourcesServiceInterface> resourceServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider) {
    this.notificationsWebServiceMembersInjector = notificationsWebServiceMembersInjector;
    this.appContextProvider = appContextProvider;
    this.soapSetupProvider = soapSetupProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
  }

  @Override
  public NotificationsWebService get() {
    // Argument order matches the service constructor: context, SOAP setup, resources, session
    // params, network monitor. A new service is created on every call.
    return MembersInjectors.injectMembers(notificationsWebServiceMembersInjector, new NotificationsWebService(appContextProvider.get(), soapSetupProvider.get(), resourceServiceProvider.get(), sessionParamsProvider.get(), networkStateMonitorProvider.get()));
  }

  /**
   * Same as the constructor, for callers that build the factory statically.
   */
  public static Factory<NotificationsWebService> create(
      MembersInjector<NotificationsWebService> notificationsWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<ResourcesServiceInterface> resourceServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider) {
    return new NotificationsWebService_Factory(notificationsWebServiceMembersInjector, appContextProvider, soapSetupProvider, resourceServiceProvider, sessionParamsProvider, networkStateMonitorProvider);
  }
}
