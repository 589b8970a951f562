/*
 * Builds ConnectionPanelController objects through constructor injection from two providers, one
 * for the connection indicator manager and one for the receive side of the event bus. The
 * providers are stored unresolved, and each get() resolves both and passes them in constructor
 * order.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceReceiveInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.ConnectionIndicatorManager;

public final class ConnectionPanelController_Factory implements Factory<ConnectionPanelController> {
  private final Provider<ConnectionIndicatorManager> connectionIndicatorManagerProvider;

  private final Provider<EventBusServiceReceiveInterface> eventBusProvider;

  public ConnectionPanelController_Factory(
      Provider<ConnectionIndicatorManager> connectionIndicatorManagerProvider,
      Provider<EventBusServiceReceiveInterface> eventBusProvider) {
    this.connectionIndicatorManagerProvider = connectionIndicatorManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ConnectionPanelController get() {
    // The argument order must match the ConnectionPanelController constructor, with the indicator
    // manager first and the event bus second. Both are resolved again on every call, so whether
    // controllers share them depends on how each provider is bound.
    return new ConnectionPanelController(connectionIndicatorManagerProvider.get(), eventBusProvider.get());
  }

  public static Factory<ConnectionPanelController> create(
      Provider<ConnectionIndicatorManager> connectionIndicatorManagerProvider,
      Provider<EventBusServiceReceiveInterface> eventBusProvider) {
    return new ConnectionPanelController_Factory(connectionIndicatorManagerProvider, eventBusProvider);
  }
}
