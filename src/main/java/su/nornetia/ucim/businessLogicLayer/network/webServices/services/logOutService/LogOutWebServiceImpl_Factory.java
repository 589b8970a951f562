/*
 * Builds LogOutWebServiceImpl from a single UserWebServiceInterface provider. Each get() creates a
 * new instance and applies no members injection afterwards, so the object is set up by its
 * constructor alone.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.logOutService;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;

public final class LogOutWebServiceImpl_Factory implements Factory<LogOutWebServiceImpl> {
  private final Provider<UserWebServiceInterface> userServiceProvider;

  public LogOutWebServiceImpl_Factory(Provider<UserWebServiceInterface> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LogOutWebServiceImpl get() {
    return new LogOutWebServiceImpl(userServiceProvider.get());
  }

  public static Factory<LogOutWebServiceImpl> create(
      Provider<UserWebServiceInterface> userServiceProvider) {
    return new LogOutWebServiceImpl_Factory(userServiceProvider);
  }
}
