/*
 * Creates StartConferenceProcessor objects for Dagger from the same seven kinds of dependency as
 * the conference invite processor: system state monitoring, message checking, notifications, the
 * pending screens router, resources, the event bus and an Informer. Providers are only stored at
 * construction and are resolved together inside get(). Each requested processor therefore gets its
 * dependencies at the moment it is built.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.conferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.Informer;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface;

public final class StartConferenceProcessor_Factory implements Factory<StartConferenceProcessor> {
  private final Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider;

  /**
   * Message checking comes before notifications in this factory, the reverse of
   * InviteConferenceProcessor_Factory. The two types differ, so a mix-up fails to compile rather
   * than misrouting a dependency.
   */
  private final Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider;

  private final Provider<NotificationsServiceInterface> notificationsServiceProvider;

  /**
   * The router arrives through the pending interface of the presentation layer's screens router,
   * which links this business-layer processor to that layer.
   */
  private final Provider<ScreensRouterPendingInterface> screensRouterPendingProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<Informer> informerProvider;

  public StartConferenceProcessor_Factory(
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<Informer> informerProvider) {
    this.systemStateMonitoringProvider = systemStateMonitoringProvider;
    this.messageCheckingServiceProvider = messageCheckingServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.screensRouterPendingProvider = screensRouterPendingProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.informerProvider = informerProvider;
  }

  @Override
  public StartConferenceProcessor get() {
    // Every call builds a new processor and reads each provider once, left to right. A provider
    // that throws stops the build before the constructor runs.
    return new StartConferenceProcessor(systemStateMonitoringProvider.get(), messageCheckingServiceProvider.get(), notificationsServiceProvider.get(), screensRouterPendingProvider.get(), resourcesServiceProvider.get(), eventBusServiceProvider.get(), informerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static Factory<StartConferenceProcessor> create(
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<Informer> informerProvider) {
    return new StartConferenceProcessor_Factory(systemStateMonitoringProvider, messageCheckingServiceProvider, notificationsServiceProvider, screensRouterPendingProvider, resourcesServiceProvider, eventBusServiceProvider, informerProvider);
  }
}
