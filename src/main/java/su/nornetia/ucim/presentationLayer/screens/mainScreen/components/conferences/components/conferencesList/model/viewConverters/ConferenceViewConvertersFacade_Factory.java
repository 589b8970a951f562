/*
 * Builds ConferenceViewConvertersFacade objects from three providers: the resources service, the
 * key-value storage service and the message parser. It calls each provider once per get() and
 * passes the results straight to the constructor. With no members injector, the constructor is the
 * only way the facade gets its dependencies.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.viewConverters;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface;

public final class ConferenceViewConvertersFacade_Factory implements Factory<ConferenceViewConvertersFacade> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  /**
   * It is typed as MessageParserInterface, so the graph's binding decides which parser the
   * converters use.
   */
  private final Provider<MessageParserInterface> messageParserProvider;

  public ConferenceViewConvertersFacade_Factory(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MessageParserInterface> messageParserProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.messageParserProvider = messageParserProvider;
  }

  @Override
  public ConferenceViewConvertersFacade get() {
    // Each get() constructs a new facade, and this class keeps no instance between calls.
    return new ConferenceViewConvertersFacade(resourcesServiceProvider.get(), keyValueStorageServiceProvider.get(), messageParserProvider.get());
  }

  /**
   * It takes the same three providers in the same order as the constructor and only wraps them.
   */
  public static Factory<ConferenceViewConvertersFacade> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MessageParserInterface> messageParserProvider) {
    return new ConferenceViewConvertersFacade_Factory(resourcesServiceProvider, keyValueStorageServiceProvider, messageParserProvider);
  }
}
