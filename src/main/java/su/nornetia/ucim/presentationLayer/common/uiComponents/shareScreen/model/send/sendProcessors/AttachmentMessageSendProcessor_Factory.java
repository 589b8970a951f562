/*
 * Builds AttachmentMessageSendProcessor objects from four stored providers: the messages
 * synchronization facade, the files-in-use service, the file system service and the bitmaps
 * service. Construction only keeps the providers. Each get call pulls one value from each
 * provider, in that order, and passes them to a new processor. The constructor and the static
 * create method accept the same four providers in the same order.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;

public final class AttachmentMessageSendProcessor_Factory implements Factory<AttachmentMessageSendProcessor> {
  private final Provider<MessagesSynchronizationFacadeInterface> messagesSynchronizationProvider;

  private final Provider<FilesInUseServiceInterface> filesInUseServiceProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  private final Provider<BitmapsServiceInterface> bitmapsServiceProvider;

  public AttachmentMessageSendProcessor_Factory(
      Provider<MessagesSynchronizationFacadeInterface> messagesSynchronizationProvider,
      Provider<FilesInUseServiceInterface> filesInUseServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<BitmapsServiceInterface> bitmapsServiceProvider) {
    this.messagesSynchronizationProvider = messagesSynchronizationProvider;
    this.filesInUseServiceProvider = filesInUseServiceProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
    this.bitmapsServiceProvider = bitmapsServiceProvider;
  }

  @Override
  public AttachmentMessageSendProcessor get() {
    // The arguments are evaluated left to right, so the providers are asked in field order. An
    // exception from any of them stops construction before the later ones are called.
    return new AttachmentMessageSendProcessor(messagesSynchronizationProvider.get(), filesInUseServiceProvider.get(), fileSystemServiceProvider.get(), bitmapsServiceProvider.get());
  }

  public static Factory<AttachmentMessageSendProcessor> create(
      Provider<MessagesSynchronizationFacadeInterface> messagesSynchronizationProvider,
      Provider<FilesInUseServiceInterface> filesInUseServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<BitmapsServiceInterface> bitmapsServiceProvider) {
    // Returns the factory typed as its Factory interface, so callers depend only on get.
    return new AttachmentMessageSendProcessor_Factory(messagesSynchronizationProvider, filesInUseServiceProvider, fileSystemServiceProvider, bitmapsServiceProvider);
  }
}
