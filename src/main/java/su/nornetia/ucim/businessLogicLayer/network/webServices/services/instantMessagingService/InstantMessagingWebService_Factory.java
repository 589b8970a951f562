/*
 * Builds InstantMessagingWebService objects for dependency injection. It holds one provider per
 * service constructor parameter and a members injector, and resolves none of them until get().
 * Each get() pulls a value from every provider, constructs a new service and runs the members
 * injector on it before returning it. The static create() wraps the constructor.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.restapi.api.ChatApi;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;

public final class InstantMessagingWebService_Factory implements Factory<InstantMessagingWebService> {
  private final MembersInjector<InstantMessagingWebService> instantMessagingWebServiceMembersInjector;

  private final Provider<Context> appContextProvider;

  private final Provider<SoapSetupInterface> soapSetupProvider;

  private final Provider<ResourcesServiceInterface> resourceServiceProvider;

  /**
   * Provides the REST chat client from the separate REST API package, passed between the resources
   * service and the session params.
   */
  private final Provider<ChatApi> chatApiProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  private final Provider<NetworkStateMonitorInterface> networkStateMonitorProvider;

  /**
   * Keeps the providers as given; no value is requested yet.
   */
  public InstantMessagingWebService_Factory(
      MembersInjector<InstantMessagingWebService> instantMessagingWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<ResourcesServiceInterface> resourceServiceProvider,
      Provider<ChatApi> chatApiProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider) {
    this.instantMessagingWebServiceMembersInjector = instantMessagingWebServiceMembersInjector;
    this.appContextProvider = appContextProvider;
    this.soapSetupProvider = soapSetupProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.chatApiProvider = chatApiProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
  }

  @Override
  public InstantMessagingWebService get() {
    // Argument order follows the service constructor: context, SOAP setup, resources, chat API,
    // session params, network monitor. A new instance is built and member-injected on each call.
    return MembersInjectors.injectMembers(instantMessagingWebServiceMembersInjector, new InstantMessagingWebService(appContextProvider.get(), soapSetupProvider.get(), resourceServiceProvider.get(), chatApiProvider.get(), sessionParamsProvider.get(), networkStateMonitorProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same providers in the same order.
   */
  public static Factory<InstantMessagingWebService> create(
      MembersInjector<InstantMessagingWebService> instantMessagingWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<ResourcesServiceInterface> resourceServiceProvider,
      Provider<ChatApi> chatApiProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider) {
    return new InstantMessagingWebService_Factory(instantMessagingWebServiceMembersInjector, appContextProvider, soapSetupProvider, resourceServiceProvider, chatApiProvider, sessionParamsProvider, networkStateMonitorProvider);
  }
}
