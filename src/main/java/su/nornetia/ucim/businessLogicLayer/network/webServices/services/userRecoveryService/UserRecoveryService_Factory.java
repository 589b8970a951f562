/*
 * Builds UserRecoveryService objects from a context, a SOAP setup and a login web service. Each
 * get() resolves all three providers, constructs a new service and passes it through the members
 * injector before returning it. The static create() wraps the constructor.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.userRecoveryService;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;

public final class UserRecoveryService_Factory implements Factory<UserRecoveryService> {
  private final MembersInjector<UserRecoveryService> userRecoveryServiceMembersInjector;

  private final Provider<Context> appContextProvider;

  private final Provider<SoapSetupInterface> soapSetupProvider;

  /**
   * The recovery service depends on the login service through its interface, so every get() also
   * asks this provider for a login service.
   */
  private final Provider<LoginWebServiceInterface> loginWebServiceProvider;

  public UserRecoveryService_Factory(
      MembersInjector<UserRecoveryService> userRecoveryServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<LoginWebServiceInterface> loginWebServiceProvider) {
    this.userRecoveryServiceMembersInjector = userRecoveryServiceMembersInjector;
    this.appContextProvider = appContextProvider;
    this.soapSetupProvider = soapSetupProvider;
    this.loginWebServiceProvider = loginWebServiceProvider;
  }

  @Override
  public UserRecoveryService get() {
    // Arguments go in the constructor's order: context, SOAP setup, login service.
    return MembersInjectors.injectMembers(userRecoveryServiceMembersInjector, new UserRecoveryService(appContextProvider.get(), soapSetupProvider.get(), loginWebServiceProvider.get()));
  }

  public static Factory<UserRecoveryService> create(
      MembersInjector<UserRecoveryService> userRecoveryServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<LoginWebServiceInterface> loginWebServiceProvider) {
    return new UserRecoveryService_Factory(userRecoveryServiceMembersInjector, appContextProvider, soapSetupProvider, loginWebServiceProvider);
  }
}
