/*
 * Builds MessagesSynchronizationFacade instances from four providers, handing two dependencies
 * over ready-made and two wrapped for deferred use. The cancellation sender and the user message
 * operations service are requested from their providers every time get() runs. The file system and
 * bitmaps services reach the facade as Dagger Lazy handles, which call their provider only when
 * the facade first asks for them and then keep that value. The constructor and create only record
 * the providers, so nothing is resolved before get().
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationSenderInterface;

public final class MessagesSynchronizationFacade_Factory implements Factory<MessagesSynchronizationFacade> {
  private final Provider<TasksCancellationSenderInterface> attachmentTasksCancellationProvider;

  private final Provider<UserMessageOperationsServiceInterface> userMessageOperationsProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  private final Provider<BitmapsServiceInterface> bitmapsServiceProvider;

  public MessagesSynchronizationFacade_Factory(
      Provider<TasksCancellationSenderInterface> attachmentTasksCancellationProvider,
      Provider<UserMessageOperationsServiceInterface> userMessageOperationsProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<BitmapsServiceInterface> bitmapsServiceProvider) {
    this.attachmentTasksCancellationProvider = attachmentTasksCancellationProvider;
    this.userMessageOperationsProvider = userMessageOperationsProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
    this.bitmapsServiceProvider = bitmapsServiceProvider;
  }

  /**
   * Each call wraps the two providers in fresh Lazy objects. Two facades built from this factory
   * therefore each resolve the file system and bitmaps services on their own, at most once apiece.
   * A facade that never reads them never triggers those two providers, and a failure in them
   * appears only at first use rather than here.
   */
  @Override
  public MessagesSynchronizationFacade get() {
    return new MessagesSynchronizationFacade(attachmentTasksCancellationProvider.get(), userMessageOperationsProvider.get(), DoubleCheck.lazy(fileSystemServiceProvider), DoubleCheck.lazy(bitmapsServiceProvider));
  }

  public static Factory<MessagesSynchronizationFacade> create(
      Provider<TasksCancellationSenderInterface> attachmentTasksCancellationProvider,
      Provider<UserMessageOperationsServiceInterface> userMessageOperationsProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<BitmapsServiceInterface> bitmapsServiceProvider) {
    return new MessagesSynchronizationFacade_Factory(attachmentTasksCancellationProvider, userMessageOperationsProvider, fileSystemServiceProvider, bitmapsServiceProvider);
  }
}
