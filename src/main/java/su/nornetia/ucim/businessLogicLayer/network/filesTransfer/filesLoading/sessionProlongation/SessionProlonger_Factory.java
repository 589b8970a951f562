/*
 * Supplies SessionProlonger objects for Dagger, each built around the user web service that the
 * stored provider returns.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;

public final class SessionProlonger_Factory implements Factory<SessionProlonger> {
  private final Provider<UserWebServiceInterface> userWebServiceProvider;

  public SessionProlonger_Factory(Provider<UserWebServiceInterface> userWebServiceProvider) {
    this.userWebServiceProvider = userWebServiceProvider;
  }

  @Override
  public SessionProlonger get() {
    // The web service is looked up on every call rather than when the factory is constructed, so
    // each new prolonger gets the provider's current answer.
    return new SessionProlonger(userWebServiceProvider.get());
  }

  public static Factory<SessionProlonger> create(
      Provider<UserWebServiceInterface> userWebServiceProvider) {
    return new SessionProlonger_Factory(userWebServiceProvider);
  }
}
