/*
 * Builds LoginWebService objects for dependency injection from a context, a SOAP setup and the
 * user session params storage. Each get() resolves the three providers, constructs a new service
 * and passes it through the members injector before returning it. The static create() wraps the
 * constructor.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorage;

public final class LoginWebService_Factory implements Factory<LoginWebService> {
  private final MembersInjector<LoginWebService> loginWebServiceMembersInjector;

  private final Provider<Context> appContextProvider;

  private final Provider<SoapSetupInterface> soapSetupProvider;

  /**
   * Typed with the concrete UserSessionParamsStorage class and not the read interface the other
   * service factories here ask for, so the login service receives that class directly.
   */
  private final Provider<UserSessionParamsStorage> sessionParamsStorageProvider;

  public LoginWebService_Factory(
      MembersInjector<LoginWebService> loginWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<UserSessionParamsStorage> sessionParamsStorageProvider) {
    this.loginWebServiceMembersInjector = loginWebServiceMembersInjector;
    this.appContextProvider = appContextProvider;
    this.soapSetupProvider = soapSetupProvider;
    this.sessionParamsStorageProvider = sessionParamsStorageProvider;
  }

  @Override
  public LoginWebService get() {
    // Arguments go in the constructor's order: context, SOAP setup, session params storage.
    return MembersInjectors.injectMembers(loginWebServiceMembersInjector, new LoginWebService(appContextProvider.get(), soapSetupProvider.get(), sessionParamsStorageProvider.get()));
  }

  public static Factory<LoginWebService> create(
      MembersInjector<LoginWebService> loginWebServiceMembersInjector,
      Provider<Context> appContextProvider,
      Provider<SoapSetupInterface> soapSetupProvider,
      Provider<UserSessionParamsStorage> sessionParamsStorageProvider) {
    return new LoginWebService_Factory(loginWebServiceMembersInjector, appContextProvider, soapSetupProvider, sessionParamsStorageProvider);
  }
}
