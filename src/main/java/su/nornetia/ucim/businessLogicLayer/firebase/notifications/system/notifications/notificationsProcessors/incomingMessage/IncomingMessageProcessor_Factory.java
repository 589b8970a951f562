/*
 * Supplies IncomingMessageProcessor objects through Dagger's Factory contract by holding five
 * Providers and resolving them inside get(). The processor receives key-value storage,
 * system-state monitoring, notifications, the pending screen router and the message-checking
 * service. Construction stores providers only, so no dependency is built or looked up until a
 * processor is requested.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingMessage;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingService;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface;

public final class IncomingMessageProcessor_Factory implements Factory<IncomingMessageProcessor> {
  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider;

  private final Provider<NotificationsServiceInterface> notificationsServiceProvider;

  private final Provider<ScreensRouterPendingInterface> screensRouterPendingProvider;

  /**
   * Unlike the other fields, this provider is typed on MessageCheckingService directly rather than
   * on an interface, so the processor receives that concrete class.
   */
  private final Provider<MessageCheckingService> messageCheckingServiceProvider;

  /**
   * Keeps the five providers as given, without null checks; a missing provider only shows up as a
   * NullPointerException in get().
   */
  public IncomingMessageProcessor_Factory(
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider,
      Provider<MessageCheckingService> messageCheckingServiceProvider) {
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.systemStateMonitoringProvider = systemStateMonitoringProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.screensRouterPendingProvider = screensRouterPendingProvider;
    this.messageCheckingServiceProvider = messageCheckingServiceProvider;
  }

  @Override
  public IncomingMessageProcessor get() {
    // Calls each provider once per get(), in the order written, and returns a new processor every
    // time. The argument order must match the IncomingMessageProcessor constructor exactly, since
    // the arguments are positional.
    return new IncomingMessageProcessor(keyValueStorageServiceProvider.get(), systemStateMonitoringProvider.get(), notificationsServiceProvider.get(), screensRouterPendingProvider.get(), messageCheckingServiceProvider.get());
  }

  /**
   * Wraps the providers in a new factory each call, passing them through in the order the
   * constructor expects.
   */
  public static Factory<IncomingMessageProcessor> create(
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider,
      Provider<MessageCheckingService> messageCheckingServiceProvider) {
    return new IncomingMessageProcessor_Factory(keyValueStorageServiceProvider, systemStateMonitoringProvider, notificationsServiceProvider, screensRouterPendingProvider, messageCheckingServiceProvider);
  }
}
