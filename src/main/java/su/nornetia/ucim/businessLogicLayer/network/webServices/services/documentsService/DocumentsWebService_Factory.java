/*
 * Builds DocumentsWebService objects for Dagger in two stages. Five dependencies go through the
 * constructor, which forwards them to its SOAP base class, and a members injector then fills any
 * further fields. The factory holds the injector and the five providers, and get() runs both
 * stages back to back, so the service it returns is fully set up.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;

public final class DocumentsWebService_Factory implements Factory<DocumentsWebService> {
  /**
   * Applied to every newly constructed service inside get(). The five providers below feed only
   * the constructor.
   */
  private final MembersInjector<DocumentsWebService> documentsWebServiceMembersInjector;

  private final Provider<Context> appContextProvider;

  private final Provider<SoapSetupInterface> soapSetupProvider;

  private final Provider<ResourcesServiceInterface> resourceServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  private final Provider<NetworkStateMonitorInterface> networkStateMonitorProvider;

  /**
   * Provider order is context, SOAP setup, resources, session parameters, network monitor. This
   * matches the DocumentsWebService constructor, which passes them on in the same order to
   * SoapServiceWithTokenBase.
   */
  public DocumentsWebService_Factory(
      MembersInjector<DocumentsWebService> documentsWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<ResourcesServiceInterface> resourceServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider) {
    this.documentsWebServiceMembersInjector = documentsWebServiceMembersInjector;
    this.appContextProvider = appContextProvider;
    this.soapSetupProvider = soapSetupProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
  }

  @Override
  public DocumentsWebService get() {
    // The constructor runs first and the members injector second, so the constructor and the base
    // class's setup must not rely on field-injected values. injectMembers hands back the instance
    // it filled, and get() returns it.
    return MembersInjectors.injectMembers(documentsWebServiceMembersInjector, new DocumentsWebService(appContextProvider.get(), soapSetupProvider.get(), resourceServiceProvider.get(), sessionParamsProvider.get(), networkStateMonitorProvider.get()));
  }

  /**
   * Static equivalent of the constructor, with the members injector first and the providers in the
   * same order.
   */
  public static Factory<DocumentsWebService> create(
      MembersInjector<DocumentsWebService> documentsWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<ResourcesServiceInterface> resourceServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider) {
    return new DocumentsWebService_Factory(documentsWebServiceMembersInjector, appContextProvider, soapSetupProvider, resourceServiceProvider, sessionParamsProvider, networkStateMonitorProvider);
  }
}
