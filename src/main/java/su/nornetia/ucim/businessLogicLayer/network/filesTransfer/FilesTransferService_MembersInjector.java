/*
 * Fills the dependency fields of a FilesTransferService that already exists, instead of passing
 * those dependencies to its constructor. create() or the constructor captures nine javax.inject
 * providers. injectMembers() then rejects a null target, asks each provider once in a fixed order
 * and writes each result straight into the matching field of the given instance. Because the
 * fields are written directly from this class, they must stay visible to it, and
 * FilesTransferService must stay in this package.
 */
package su.nornetia.ucim.businessLogicLayer.network.filesTransfer;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlongerInterface;
import su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries.RawHttpRequestsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface;

/**
 * Implements Dagger's MembersInjector, so one injector can populate any number of
 * FilesTransferService objects; it holds only final provider fields and keeps no per-target state.
 */
public final class FilesTransferService_MembersInjector
    implements MembersInjector<FilesTransferService> {
  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  private final Provider<FileNameServiceInterface> fileNameServiceProvider;

  private final Provider<RawHttpRequestsServiceInterface> rawHttpRequestsServiceProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<BitmapsServiceInterface> bitmapServiceProvider;

  private final Provider<TasksCancellationReceiverInterface>
      tasksCancellationProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  private final Provider<SessionProlongerInterface> sessionProlongerProvider;

  /**
   * Stores the nine providers without checking them; a null one fails only when injectMembers()
   * calls it.
   */
  public FilesTransferService_MembersInjector(
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<FileNameServiceInterface> fileNameServiceProvider,
      Provider<RawHttpRequestsServiceInterface> rawHttpRequestsServiceProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<BitmapsServiceInterface> bitmapServiceProvider,
      Provider<TasksCancellationReceiverInterface>
          tasksCancellationProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<SessionProlongerInterface> sessionProlongerProvider) {
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
    this.fileNameServiceProvider = fileNameServiceProvider;
    this.rawHttpRequestsServiceProvider = rawHttpRequestsServiceProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.bitmapServiceProvider = bitmapServiceProvider;
    this.tasksCancellationProvider = tasksCancellationProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.sessionProlongerProvider = sessionProlongerProvider;
  }

  /**
   * Forwards the providers in the same order to the constructor; a new dependency must be added at
   * the same position here, in the constructor and in injectMembers().
   */
  public static MembersInjector<FilesTransferService> create(
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<FileNameServiceInterface> fileNameServiceProvider,
      Provider<RawHttpRequestsServiceInterface> rawHttpRequestsServiceProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<BitmapsServiceInterface> bitmapServiceProvider,
      Provider<TasksCancellationReceiverInterface>
          tasksCancellationProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<SessionProlongerInterface> sessionProlongerProvider) {
    return new FilesTransferService_MembersInjector(
        eventBusServiceProvider,
        fileSystemServiceProvider,
        fileNameServiceProvider,
        rawHttpRequestsServiceProvider,
        serverUrlServiceProvider,
        bitmapServiceProvider,
        tasksCancellationProvider,
        sessionParamsProvider,
        sessionProlongerProvider);
  }

  @Override
  public void injectMembers(FilesTransferService instance) {
    // A null target is rejected before any provider runs, so a bad call produces this explicit
    // NullPointerException instead of failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called one at a time in this order. If one throws, the fields above it are
    // already set and the rest keep their previous values, leaving the instance partly injected.
    // Calling injectMembers() again on the same instance asks every provider afresh and overwrites
    // all nine fields.
    instance.eventBusService = eventBusServiceProvider.get();
    instance.fileSystemService = fileSystemServiceProvider.get();
    instance.fileNameService = fileNameServiceProvider.get();
    instance.rawHttpRequestsService = rawHttpRequestsServiceProvider.get();
    instance.serverUrlService = serverUrlServiceProvider.get();
    instance.bitmapService = bitmapServiceProvider.get();
    instance.tasksCancellation = tasksCancellationProvider.get();
    instance.sessionParams = sessionParamsProvider.get();
    instance.sessionProlonger = sessionProlongerProvider.get();
  }
}
