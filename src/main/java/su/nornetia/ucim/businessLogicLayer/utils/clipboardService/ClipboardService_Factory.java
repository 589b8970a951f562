/*
 * Builds a separate ClipboardService on each get(), passing the Context its provider returns at
 * that moment. Nothing is cached, and create is only a static wrapper around the constructor.
 */
package su.nornetia.ucim.businessLogicLayer.utils.clipboardService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipboardService_Factory implements Factory<ClipboardService> {
  private final Provider<Context> appContextProvider;

  public ClipboardService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ClipboardService get() {
    return new ClipboardService(appContextProvider.get());
  }

  public static Factory<ClipboardService> create(Provider<Context> appContextProvider) {
    return new ClipboardService_Factory(appContextProvider);
  }
}
