/*
 * Produces ChatMessageParser objects in two stages. First the constructor receives the resources,
 * contact facade and key-value storage services taken from their providers, then the stored
 * members injector performs field injection. create bundles the four collaborators into a factory,
 * and each get call runs both stages on a fresh parser, so a caller never receives a parser whose
 * injected fields are still unset.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;

public final class ChatMessageParser_Factory implements Factory<ChatMessageParser> {
  /**
   * Applied only after construction, so the fields it fills are not yet set while the
   * ChatMessageParser constructor runs, and code in that constructor must not rely on them.
   */
  private final MembersInjector<ChatMessageParser> chatMessageParserMembersInjector;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  public ChatMessageParser_Factory(MembersInjector<ChatMessageParser> chatMessageParserMembersInjector,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    this.chatMessageParserMembersInjector = chatMessageParserMembersInjector;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.contactFacadeServiceProvider = contactFacadeServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
  }

  @Override
  public ChatMessageParser get() {
    // MembersInjectors.injectMembers returns the same instance it was handed, which is why the
    // newly built parser can be returned straight from this expression.
    return MembersInjectors.injectMembers(chatMessageParserMembersInjector, new ChatMessageParser(resourcesServiceProvider.get(), contactFacadeServiceProvider.get(), keyValueStorageServiceProvider.get()));
  }

  public static Factory<ChatMessageParser> create(
      MembersInjector<ChatMessageParser> chatMessageParserMembersInjector,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    return new ChatMessageParser_Factory(chatMessageParserMembersInjector, resourcesServiceProvider, contactFacadeServiceProvider, keyValueStorageServiceProvider);
  }
}
