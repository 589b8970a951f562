/*
 * Builds NetworkStateMonitor for Dagger in two stages: the constructor receives the application
 * Context and the event bus, then the members injector fills its injectable fields or methods.
 * create() stores the injector and both providers, and get() performs both stages on a new monitor
 * each call.
 */
package su.nornetia.ucim.businessLogicLayer.application.monitoring.network;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;

@SuppressWarnings("unchecked")
public final class NetworkStateMonitor_Factory implements Factory<NetworkStateMonitor> {
  /**
   * Applies NetworkStateMonitor's member injection after construction, so those members are not
   * yet set while the constructor runs.
   */
  private final MembersInjector<NetworkStateMonitor> networkStateMonitorMembersInjector;

  private final Provider<Context> appContextProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  public NetworkStateMonitor_Factory(
      MembersInjector<NetworkStateMonitor> networkStateMonitorMembersInjector,
      Provider<Context> appContextProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider) {  
    this.networkStateMonitorMembersInjector = networkStateMonitorMembersInjector;
    this.appContextProvider = appContextProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
  }

  @Override
  public NetworkStateMonitor get() {  
    // The monitor is constructed first with freshly resolved providers, then passed to
    // injectMembers, which returns that same instance after injection.
    return MembersInjectors.injectMembers(
        networkStateMonitorMembersInjector, new NetworkStateMonitor(appContextProvider.get(), eventBusServiceProvider.get()));
  }

  public static Factory<NetworkStateMonitor> create(
      MembersInjector<NetworkStateMonitor> networkStateMonitorMembersInjector,
      Provider<Context> appContextProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider) {  
    return new NetworkStateMonitor_Factory(networkStateMonitorMembersInjector, appContextProvider, eventBusServiceProvider);
  }
}
