/*
 * Builds MobileAppWebService objects from only a context and a SOAP setup. Each get() resolves
 * both providers, constructs a new service and passes it through the members injector before
 * returning it.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.mobileAppService;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;

public final class MobileAppWebService_Factory implements Factory<MobileAppWebService> {
  private final MembersInjector<MobileAppWebService> mobileAppWebServiceMembersInjector;

  private final Provider<Context> appContextProvider;

  private final Provider<SoapSetupInterface> soapSetupProvider;

  public MobileAppWebService_Factory(
      MembersInjector<MobileAppWebService> mobileAppWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider) {
    this.mobileAppWebServiceMembersInjector = mobileAppWebServiceMembersInjector;
    this.appContextProvider = appContextProvider;
    this.soapSetupProvider = soapSetupProvider;
  }

  @Override
  public MobileAppWebService get() {
    // Unlike the token-based service factories, no resources service, session params or network
    // monitor are passed here.
    return MembersInjectors.injectMembers(mobileAppWebServiceMembersInjector, new MobileAppWebService(appContextProvider.get(), soapSetupProvider.get()));
  }

  public static Factory<MobileAppWebService> create(
      MembersInjector<MobileAppWebService> mobileAppWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider) {
    return new MobileAppWebService_Factory(mobileAppWebServiceMembersInjector, appContextProvider, soapSetupProvider);
  }
}
