/*
 * Builds an InvitationsFacadeService from five dependencies, and only the event bus is resolved
 * immediately. The invitation-notification database service, the notifications web service, the
 * coroutines UI manager and the contact web service are handed over as Lazy wrappers. get() passes
 * them to the constructor in the order the fields are declared, and create() only stores the
 * providers.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbServiceInterface;

public final class InvitationsFacadeService_Factory implements Factory<InvitationsFacadeService> {
  /**
   * Because all five are held as providers, building the factory resolves nothing.
   */
  private final Provider<InvitationNotificationDbServiceInterface> invitationDbServiceProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<NotificationsWebServiceInterface> notificationsServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  private final Provider<ContactWebServiceInterface> contactServiceProvider;

  public InvitationsFacadeService_Factory(
      Provider<InvitationNotificationDbServiceInterface> invitationDbServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<NotificationsWebServiceInterface> notificationsServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<ContactWebServiceInterface> contactServiceProvider) {
    this.invitationDbServiceProvider = invitationDbServiceProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
    this.contactServiceProvider = contactServiceProvider;
  }

  @Override
  public InvitationsFacadeService get() {
    // Each DoubleCheck.lazy calls its provider at most once, on the first get() of that Lazy, and
    // caches the result afterwards. A new Lazy is made for every facade, so two facades do not
    // share that cache, although a scoped provider may still hand both the same object. The event
    // bus provider is called here on every get().
    return new InvitationsFacadeService(DoubleCheck.lazy(invitationDbServiceProvider), eventBusServiceProvider.get(), DoubleCheck.lazy(notificationsServiceProvider), DoubleCheck.lazy(coroutinesManagerProvider), DoubleCheck.lazy(contactServiceProvider));
  }

  public static Factory<InvitationsFacadeService> create(
      Provider<InvitationNotificationDbServiceInterface> invitationDbServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<NotificationsWebServiceInterface> notificationsServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<ContactWebServiceInterface> contactServiceProvider) {
    return new InvitationsFacadeService_Factory(invitationDbServiceProvider, eventBusServiceProvider, notificationsServiceProvider, coroutinesManagerProvider, contactServiceProvider);
  }
}
