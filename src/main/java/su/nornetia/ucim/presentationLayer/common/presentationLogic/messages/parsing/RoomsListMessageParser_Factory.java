/*
 * Supplies RoomsListMessageParser instances wired with the same three services as the chat parser:
 * resources, contact facade and key-value storage. get first calls the constructor with values
 * fetched from the providers, then hands the new object to the members injector for field
 * injection before returning it. create only bundles the injector and the providers, and nothing
 * is built until get is invoked.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;

public final class RoomsListMessageParser_Factory implements Factory<RoomsListMessageParser> {
  /**
   * Runs after the constructor returns, so any field it injects is still unset during
   * construction, and logic in the RoomsListMessageParser constructor has to avoid those fields.
   */
  private final MembersInjector<RoomsListMessageParser> roomsListMessageParserMembersInjector;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  public RoomsListMessageParser_Factory(
      MembersInjector<RoomsListMessageParser> roomsListMessageParserMembersInjector,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    this.roomsListMessageParserMembersInjector = roomsListMessageParserMembersInjector;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.contactFacadeServiceProvider = contactFacadeServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
  }

  @Override
  public RoomsListMessageParser get() {
    // Every call makes a new parser and asks each provider again, so whether parsers share the
    // same service objects depends on how those providers are bound, not on this factory.
    return MembersInjectors.injectMembers(roomsListMessageParserMembersInjector, new RoomsListMessageParser(resourcesServiceProvider.get(), contactFacadeServiceProvider.get(), keyValueStorageServiceProvider.get()));
  }

  public static Factory<RoomsListMessageParser> create(
      MembersInjector<RoomsListMessageParser> roomsListMessageParserMembersInjector,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    return new RoomsListMessageParser_Factory(roomsListMessageParserMembersInjector, resourcesServiceProvider, contactFacadeServiceProvider, keyValueStorageServiceProvider);
  }
}
