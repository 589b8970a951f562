/*
 * Produces ViewConvertersFacade instances by resolving a resources service, a key-value storage
 * service and a message parser from their providers on every get() call and handing them to the
 * constructor. The factory holds nothing but its three providers, so it can be called repeatedly,
 * and each call constructs a new facade.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface;

public final class ViewConvertersFacade_Factory implements Factory<ViewConvertersFacade> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<MessageParserInterface> messageParserProvider;

  public ViewConvertersFacade_Factory(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MessageParserInterface> messageParserProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.messageParserProvider = messageParserProvider;
  }

  @Override
  public ViewConvertersFacade get() {
    // No member injection follows construction, so these three constructor arguments are
    // everything the facade receives from this factory.
    return new ViewConvertersFacade(
        resourcesServiceProvider.get(),
        keyValueStorageServiceProvider.get(),
        messageParserProvider.get());
  }

  /**
   * Static entry point equal to the public constructor; it resolves no provider, and a null
   * argument is only noticed when get() calls it.
   */
  public static Factory<ViewConvertersFacade> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MessageParserInterface> messageParserProvider) {
    return new ViewConvertersFacade_Factory(
        resourcesServiceProvider, keyValueStorageServiceProvider, messageParserProvider);
  }
}
