/*
 * Builds a new UserSessionServerCometCalls on every get() call, handing it whatever Context the
 * stored provider yields at that moment. Nothing is cached here, and create only wraps the
 * constructor.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionServerCometCalls_Factory implements Factory<UserSessionServerCometCalls> {
  private final Provider<Context> appContextProvider;

  public UserSessionServerCometCalls_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UserSessionServerCometCalls get() {
    return new UserSessionServerCometCalls(appContextProvider.get());
  }

  public static Factory<UserSessionServerCometCalls> create(Provider<Context> appContextProvider) {
    return new UserSessionServerCometCalls_Factory(appContextProvider);
  }
}
