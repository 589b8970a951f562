/*
 * Supplies IncomingCallProcessor objects through Dagger's Factory contract by keeping seven
 * Providers and resolving them only when get() is called. The processor is given the system-state,
 * session, notification, resource and call-detection services, plus two router views. One router
 * is typed ScreensRouterInterface and the other ScreensRouterPendingInterface, each with its own
 * provider. Nothing is cached, so every get() builds a new processor, and whether its dependencies
 * are shared depends on the scoping of the providers.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingCall;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallInfoInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface;

public final class IncomingCallProcessor_Factory implements Factory<IncomingCallProcessor> {
  private final Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider;

  private final Provider<UserSessionManagingInterface> userSessionProvider;

  private final Provider<NotificationsServiceInterface> notificationsServiceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  /**
   * Router dependency typed as ScreensRouterInterface; it is kept apart from
   * screensRouterPendingProvider because the processor takes both router types as separate
   * parameters.
   */
  private final Provider<ScreensRouterInterface> screenRouterProvider;

  private final Provider<CallDetectionServiceCallInfoInterface> callDetectionProvider;

  private final Provider<ScreensRouterPendingInterface> screensRouterPendingProvider;

  /**
   * Assigns all seven providers unchecked; any that is null causes a NullPointerException only
   * once get() reaches it.
   */
  public IncomingCallProcessor_Factory(
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider,
      Provider<UserSessionManagingInterface> userSessionProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ScreensRouterInterface> screenRouterProvider,
      Provider<CallDetectionServiceCallInfoInterface> callDetectionProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider) {
    this.systemStateMonitoringProvider = systemStateMonitoringProvider;
    this.userSessionProvider = userSessionProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.screenRouterProvider = screenRouterProvider;
    this.callDetectionProvider = callDetectionProvider;
    this.screensRouterPendingProvider = screensRouterPendingProvider;
  }

  @Override
  public IncomingCallProcessor get() {
    // Arguments are passed positionally and must follow the constructor's order. Because the two
    // router parameters have different types, swapping them here would fail to compile rather than
    // silently miswire. Providers are queried left to right, so an exception from one leaves the
    // later providers uncalled.
    return new IncomingCallProcessor(systemStateMonitoringProvider.get(), userSessionProvider.get(), notificationsServiceProvider.get(), resourcesServiceProvider.get(), screenRouterProvider.get(), callDetectionProvider.get(), screensRouterPendingProvider.get());
  }

  /**
   * Static builder that forwards the seven providers in the same order to the constructor and
   * returns a new factory each time.
   */
  public static Factory<IncomingCallProcessor> create(
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider,
      Provider<UserSessionManagingInterface> userSessionProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ScreensRouterInterface> screenRouterProvider,
      Provider<CallDetectionServiceCallInfoInterface> callDetectionProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider) {
    return new IncomingCallProcessor_Factory(systemStateMonitoringProvider, userSessionProvider, notificationsServiceProvider, resourcesServiceProvider, screenRouterProvider, callDetectionProvider, screensRouterPendingProvider);
  }
}
