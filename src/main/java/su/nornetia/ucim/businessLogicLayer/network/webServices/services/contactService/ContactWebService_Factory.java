/*
 * Builds ContactWebService objects for Dagger in two stages. Five dependencies go through the
 * constructor, and a members injector then fills any further fields. The factory holds the
 * injector and the five providers, and get() runs both stages back to back, so the object it
 * returns is fully set up.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;

public final class ContactWebService_Factory implements Factory<ContactWebService> {
  /**
   * Applied to every newly constructed service inside get(). The providers below feed only the
   * constructor.
   */
  private final MembersInjector<ContactWebService> contactWebServiceMembersInjector;

  private final Provider<Context> appContextProvider;

  private final Provider<SoapSetupInterface> soapSetupProvider;

  private final Provider<ResourcesServiceInterface> resourceServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  private final Provider<NetworkStateMonitorInterface> networkStateMonitorProvider;

  /**
   * Provider order is context, SOAP setup, resources, session parameters, network monitor. This
   * matches the ContactWebService constructor called in get().
   */
  public ContactWebService_Factory(
      MembersInjector<ContactWebService> contactWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<ResourcesServiceInterface> resourceServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider) {
    this.contactWebServiceMembersInjector = contactWebServiceMembersInjector;
    this.appContextProvider = appContextProvider;
    this.soapSetupProvider = soapSetupProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
  }

  @Override
  public ContactWebService get() {
    // The constructor runs first and the members injector second, so constructor and init code
    // must not rely on field-injected values. injectMembers hands back the instance it filled, and
    // get() returns it.
    return MembersInjectors.injectMembers(contactWebServiceMembersInjector, new ContactWebService(appContextProvider.get(), soapSetupProvider.get(), resourceServiceProvider.get(), sessionParamsProvider.get(), networkStateMonitorProvider.get()));
  }

  /**
   * Static equivalent of the constructor, with the members injector first and the providers in the
   * same order.
   */
  public static Factory<ContactWebService> create(
      MembersInjector<ContactWebService> contactWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<ResourcesServiceInterface> resourceServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider) {
    return new ContactWebService_Factory(contactWebServiceMembersInjector, appContextProvider, soapSetupProvider, resourceServiceProvider, sessionParamsProvider, networkStateMonitorProvider);
  }
}
