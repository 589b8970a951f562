/*
 * Creates InviteConferenceProcessor objects for Dagger from seven dependencies: system state
 * monitoring, notifications, message checking, the pending screens router, resources, the event
 * bus and an Informer. The constructor only stores the providers. get() resolves all seven and
 * passes them to a newly built processor, so nothing is looked up until a processor is requested.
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

public final class InviteConferenceProcessor_Factory implements Factory<InviteConferenceProcessor> {
  private final Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider;

  private final Provider<NotificationsServiceInterface> notificationsServiceProvider;

  private final Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider;

  /**
   * This dependency comes from the presentation layer, so building the processor ties this
   * business-layer code to the screens router interface.
   */
  private final Provider<ScreensRouterPendingInterface> screensRouterPendingProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<Informer> informerProvider;

  /**
   * Notifications comes before message checking here, while StartConferenceProcessor_Factory takes
   * those two the other way round. The two factories' argument lists therefore cannot be copied
   * between them unchanged.
   */
  public InviteConferenceProcessor_Factory(
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<Informer> informerProvider) {
    this.systemStateMonitoringProvider = systemStateMonitoringProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.messageCheckingServiceProvider = messageCheckingServiceProvider;
    this.screensRouterPendingProvider = screensRouterPendingProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.informerProvider = informerProvider;
  }

  @Override
  public InviteConferenceProcessor get() {
    // Providers are asked once each, left to right in constructor order. If any of them throws, no
    // processor is built and the exception reaches the caller.
    return new InviteConferenceProcessor(systemStateMonitoringProvider.get(), notificationsServiceProvider.get(), messageCheckingServiceProvider.get(), screensRouterPendingProvider.get(), resourcesServiceProvider.get(), eventBusServiceProvider.get(), informerProvider.get());
  }

  /**
   * Static equivalent of the constructor. The order of its seven providers matches the one the
   * constructor declares.
   */
  public static Factory<InviteConferenceProcessor> create(
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<Informer> informerProvider) {
    return new InviteConferenceProcessor_Factory(systemStateMonitoringProvider, notificationsServiceProvider, messageCheckingServiceProvider, screensRouterPendingProvider, resourcesServiceProvider, eventBusServiceProvider, informerProvider);
  }
}
