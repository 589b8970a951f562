/*
 * Fills the nine dependency fields of an AttachmentMessagesSyncService after it has been
 * constructed: notifications, task cancellation, event bus, user message operations, display info,
 * server URL, session parameters, file system and session prolongation. create() and the
 * constructor only keep the providers. injectMembers asks each provider for a value and assigns it
 * straight into the matching field of the given instance. Because this happens after construction,
 * the service cannot rely on these fields inside its own constructor.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlongerInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface;

public final class AttachmentMessagesSyncService_MembersInjector implements MembersInjector<AttachmentMessagesSyncService> {
  /**
   * Providers are kept instead of values so every injectMembers call resolves each dependency
   * again. Whether the same object is returned depends on each provider's scope.
   */
  private final Provider<NotificationsServiceInterface> notificationServiceProvider;

  private final Provider<TasksCancellationReceiverInterface> tasksCancellationProvider;

  private final Provider<EventBusServiceInterface> eventBusProvider;

  private final Provider<UserMessageOperationsServiceInterface> userMessageOperationsProvider;

  private final Provider<DisplayInfoServiceInterface> displayInfoProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  private final Provider<SessionProlongerInterface> sessionProlongerProvider;

  public AttachmentMessagesSyncService_MembersInjector(
      Provider<NotificationsServiceInterface> notificationServiceProvider,
      Provider<TasksCancellationReceiverInterface> tasksCancellationProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<UserMessageOperationsServiceInterface> userMessageOperationsProvider,
      Provider<DisplayInfoServiceInterface> displayInfoProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<SessionProlongerInterface> sessionProlongerProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.tasksCancellationProvider = tasksCancellationProvider;
    this.eventBusProvider = eventBusProvider;
    this.userMessageOperationsProvider = userMessageOperationsProvider;
    this.displayInfoProvider = displayInfoProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
    this.sessionProlongerProvider = sessionProlongerProvider;
  }

  /**
   * Same as the constructor. All nine parameters have different provider types, so a call with
   * misordered arguments does not compile.
   */
  public static MembersInjector<AttachmentMessagesSyncService> create(
      Provider<NotificationsServiceInterface> notificationServiceProvider,
      Provider<TasksCancellationReceiverInterface> tasksCancellationProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<UserMessageOperationsServiceInterface> userMessageOperationsProvider,
      Provider<DisplayInfoServiceInterface> displayInfoProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<SessionProlongerInterface> sessionProlongerProvider) {
    return new AttachmentMessagesSyncService_MembersInjector(notificationServiceProvider, tasksCancellationProvider, eventBusProvider, userMessageOperationsProvider, displayInfoProvider, serverUrlServiceProvider, sessionParamsProvider, fileSystemServiceProvider, sessionProlongerProvider);
  }

  @Override
  public void injectMembers(AttachmentMessagesSyncService instance) {
    // A null instance is rejected with a NullPointerException before any provider is queried, so a
    // bad call triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so the service's fields must be visible to this class in the
    // same package and cannot be private. Assignments run in this order with one provider call
    // each. If a provider throws, the fields assigned before it stay set and the later ones keep
    // their previous values.
    instance.notificationService = notificationServiceProvider.get();
    instance.tasksCancellation = tasksCancellationProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.userMessageOperations = userMessageOperationsProvider.get();
    instance.displayInfo = displayInfoProvider.get();
    instance.serverUrlService = serverUrlServiceProvider.get();
    instance.sessionParams = sessionParamsProvider.get();
    instance.fileSystemService = fileSystemServiceProvider.get();
    instance.sessionProlonger = sessionProlongerProvider.get();
  }
}
