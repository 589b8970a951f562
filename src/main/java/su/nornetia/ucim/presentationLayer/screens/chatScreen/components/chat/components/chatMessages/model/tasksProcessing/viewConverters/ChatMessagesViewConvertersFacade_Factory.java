/*
 * ChatMessagesViewConvertersFacade_Factory is a Dagger Factory holding providers for the resources
 * service, key-value storage, message parser and file system service. Each get() call builds a
 * ChatMessagesViewConvertersFacade from one value drawn from each provider. The static create
 * method and the constructor are interchangeable ways to build the factory.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.viewConverters;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface;

public final class ChatMessagesViewConvertersFacade_Factory implements Factory<ChatMessagesViewConvertersFacade> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<MessageParserInterface> messageParserProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  /**
   * The constructor only stores the providers. None of them is called, and no facade is built,
   * until get() runs.
   */
  public ChatMessagesViewConvertersFacade_Factory(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MessageParserInterface> messageParserProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.messageParserProvider = messageParserProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
  }

  @Override
  public ChatMessagesViewConvertersFacade get() {
    // Each call builds a new facade and calls every provider once, in the order of the facade's
    // constructor parameters. Whether those values are shared depends on the providers, not on
    // this class.
    return new ChatMessagesViewConvertersFacade(resourcesServiceProvider.get(), keyValueStorageServiceProvider.get(), messageParserProvider.get(), fileSystemServiceProvider.get());
  }

  public static Factory<ChatMessagesViewConvertersFacade> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MessageParserInterface> messageParserProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider) {
    return new ChatMessagesViewConvertersFacade_Factory(resourcesServiceProvider, keyValueStorageServiceProvider, messageParserProvider, fileSystemServiceProvider);
  }
}
