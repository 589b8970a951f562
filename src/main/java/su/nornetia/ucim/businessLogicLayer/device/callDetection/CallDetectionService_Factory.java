/*
 * Supplies CallDetectionService instances built from the application Context and the event bus
 * interface, both resolved from providers each time get() runs.
 */
package su.nornetia.ucim.businessLogicLayer.device.callDetection;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;

public final class CallDetectionService_Factory implements Factory<CallDetectionService> {
  private final Provider<Context> appContextProvider;

  private final Provider<EventBusServiceInterface> eventBusProvider;

  public CallDetectionService_Factory(Provider<Context> appContextProvider,
      Provider<EventBusServiceInterface> eventBusProvider) {
    this.appContextProvider = appContextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CallDetectionService get() {
    // Context is resolved before the event bus, matching the constructor's parameter order. Each
    // call produces a separate instance.
    return new CallDetectionService(appContextProvider.get(), eventBusProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<CallDetectionService> create(Provider<Context> appContextProvider,
      Provider<EventBusServiceInterface> eventBusProvider) {
    return new CallDetectionService_Factory(appContextProvider, eventBusProvider);
  }
}
