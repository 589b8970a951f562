/*
 * Builds a SystemStateMonitoringService from six dependencies: the application Context, the event
 * bus, the notification-cancel service, key-value storage, the user session manager and the
 * connection panel controller. The providers are stored once at construction. Every get() call
 * asks each provider for a value and passes the results straight to the service constructor. The
 * factory keeps no instance of its own, so whether the built service is shared depends on how
 * Dagger wires the providers and this factory.
 */
package su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.cancel.NotificationsCancelServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;

public final class SystemStateMonitoringService_Factory implements Factory<SystemStateMonitoringService> {
  /**
   * Each provider field is read only inside get(), so nothing is resolved until a service is
   * requested.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<NotificationsCancelServiceInterface> notificationsServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  public SystemStateMonitoringService_Factory(Provider<Context> appContextProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<NotificationsCancelServiceInterface> notificationsServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    this.appContextProvider = appContextProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
  }

  @Override
  public SystemStateMonitoringService get() {
    // Arguments are resolved left to right in the constructor's parameter order. If one provider
    // throws, the later ones are never queried and no service is created.
    return new SystemStateMonitoringService(appContextProvider.get(), eventBusServiceProvider.get(), notificationsServiceProvider.get(), keyValueStorageServiceProvider.get(), userSessionManagerProvider.get(), connectionPanelControllerProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor, returned as the Factory
   * interface.
   */
  public static Factory<SystemStateMonitoringService> create(
      Provider<Context> appContextProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<NotificationsCancelServiceInterface> notificationsServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    return new SystemStateMonitoringService_Factory(appContextProvider, eventBusServiceProvider, notificationsServiceProvider, keyValueStorageServiceProvider, userSessionManagerProvider, connectionPanelControllerProvider);
  }
}
