/*
 * Supplies ContactInvitationProcessor objects through Dagger's Factory contract by holding four
 * Providers and drawing one value from each when get() runs. create() and the constructor only
 * store the providers, so no dependency is resolved until get() is called. Whether repeated get()
 * calls share the same services depends on how the passed-in providers are scoped.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.contactInvitation;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface;

public final class ContactInvitationProcessor_Factory implements Factory<ContactInvitationProcessor> {
  private final Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider;

  private final Provider<NotificationsServiceInterface> notificationsServiceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ScreensRouterPendingInterface> screensRouterPendingProvider;

  /**
   * Stores the providers without checking them, so a null provider is not reported here; it fails
   * with a NullPointerException only when get() dereferences it.
   */
  public ContactInvitationProcessor_Factory(
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider) {
    this.systemStateMonitoringProvider = systemStateMonitoringProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.screensRouterPendingProvider = screensRouterPendingProvider;
  }

  @Override
  public ContactInvitationProcessor get() {
    // Every call builds a new processor and asks each provider again. The arguments are
    // positional, so they must stay in the same order as the ContactInvitationProcessor
    // constructor's parameters.
    return new ContactInvitationProcessor(systemStateMonitoringProvider.get(), notificationsServiceProvider.get(), resourcesServiceProvider.get(), screensRouterPendingProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory each time it is called; it
   * does no caching.
   */
  public static Factory<ContactInvitationProcessor> create(
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider) {
    return new ContactInvitationProcessor_Factory(systemStateMonitoringProvider, notificationsServiceProvider, resourcesServiceProvider, screensRouterPendingProvider);
  }
}
