/*
 * Builds a ContactFacadeService whose contacts database service and contact web service are
 * wrapped as Lazy values, while the event bus is resolved at once. get() passes these three to the
 * constructor in that order.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface;

public final class ContactFacadeService_Factory implements Factory<ContactFacadeService> {
  private final Provider<ContactsDbServiceInterface> contactsDbProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<ContactWebServiceInterface> contactServiceProvider;

  public ContactFacadeService_Factory(
      Provider<ContactsDbServiceInterface> contactsDbProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ContactWebServiceInterface> contactServiceProvider) {
    this.contactsDbProvider = contactsDbProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.contactServiceProvider = contactServiceProvider;
  }

  @Override
  public ContactFacadeService get() {
    // DoubleCheck.lazy defers each provider call until the facade first calls get() on that Lazy,
    // then caches the result for later calls on the same Lazy. Those two dependencies are
    // therefore never created if the facade never uses them. The event bus provider, by contrast,
    // runs on every get() here.
    return new ContactFacadeService(DoubleCheck.lazy(contactsDbProvider), eventBusServiceProvider.get(), DoubleCheck.lazy(contactServiceProvider));
  }

  public static Factory<ContactFacadeService> create(
      Provider<ContactsDbServiceInterface> contactsDbProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ContactWebServiceInterface> contactServiceProvider) {
    return new ContactFacadeService_Factory(contactsDbProvider, eventBusServiceProvider, contactServiceProvider);
  }
}
