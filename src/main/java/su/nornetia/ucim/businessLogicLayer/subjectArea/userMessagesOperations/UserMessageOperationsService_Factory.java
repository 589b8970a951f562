/*
 * Assembles UserMessageOperationsService from twelve providers: rooms and messages databases,
 * message checking, the instant messaging and documents web services, key-value storage, session
 * parameters, uploading tokens, the file system, bitmaps, media metadata and files in use. The
 * constructor and create only record the providers. Every get() then resolves all twelve and
 * passes them by position to the service constructor. Nothing is deferred here, so the file system
 * and bitmaps services, which the facade factory wraps in Lazy handles, are requested from their
 * providers as soon as this service is built.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.uploadingTokensStorage.UploadingTokensStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaMetadata.MediaMetadataRetrieverInterface;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface;

public final class UserMessageOperationsService_Factory implements Factory<UserMessageOperationsService> {
  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  private final Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider;

  /**
   * The instant messaging web service and the key-value storage below are resolved eagerly here,
   * while UserIsPrintingFacadeService_Factory defers the same two interface types behind Lazy
   * handles.
   */
  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  private final Provider<UploadingTokensStorageServiceInterface> uploadingTokensStorageServiceProvider;

  private final Provider<DocumentsWebServiceInterface> documentsServiceProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  private final Provider<BitmapsServiceInterface> bitmapsServiceProvider;

  private final Provider<MediaMetadataRetrieverInterface> mediaMetadataRetrieverProvider;

  private final Provider<FilesInUseServiceInterface> filesInUseServiceProvider;

  /**
   * This parameter order, and the matching order in create, is the order in which get() later
   * passes values to the service. Adding or reordering a dependency therefore means changing the
   * constructor, create and the argument list in get() together.
   */
  public UserMessageOperationsService_Factory(
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<UploadingTokensStorageServiceInterface> uploadingTokensStorageServiceProvider,
      Provider<DocumentsWebServiceInterface> documentsServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<BitmapsServiceInterface> bitmapsServiceProvider,
      Provider<MediaMetadataRetrieverInterface> mediaMetadataRetrieverProvider,
      Provider<FilesInUseServiceInterface> filesInUseServiceProvider) {
    // These are assignments only and no provider is queried, so building this factory cannot fail
    // because a dependency is not yet available.
    this.roomsDbProvider = roomsDbProvider;
    this.messagesDbProvider = messagesDbProvider;
    this.messageCheckingServiceProvider = messageCheckingServiceProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.uploadingTokensStorageServiceProvider = uploadingTokensStorageServiceProvider;
    this.documentsServiceProvider = documentsServiceProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
    this.bitmapsServiceProvider = bitmapsServiceProvider;
    this.mediaMetadataRetrieverProvider = mediaMetadataRetrieverProvider;
    this.filesInUseServiceProvider = filesInUseServiceProvider;
  }

  /**
   * Each call performs twelve provider lookups before the service constructor runs, evaluated left
   * to right from roomsDbProvider to filesInUseServiceProvider. For example, if the seventh lookup
   * (uploading tokens) throws, the first six results are dropped and the remaining five providers
   * are never called.
   */
  @Override
  public UserMessageOperationsService get() {
    return new UserMessageOperationsService(roomsDbProvider.get(), messagesDbProvider.get(), messageCheckingServiceProvider.get(), instantMessagingServiceProvider.get(), keyValueStorageServiceProvider.get(), sessionParamsProvider.get(), uploadingTokensStorageServiceProvider.get(), documentsServiceProvider.get(), fileSystemServiceProvider.get(), bitmapsServiceProvider.get(), mediaMetadataRetrieverProvider.get(), filesInUseServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns the factory under its Factory
   * interface type, so callers depend only on get().
   */
  public static Factory<UserMessageOperationsService> create(
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider,
      Provider<UploadingTokensStorageServiceInterface> uploadingTokensStorageServiceProvider,
      Provider<DocumentsWebServiceInterface> documentsServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<BitmapsServiceInterface> bitmapsServiceProvider,
      Provider<MediaMetadataRetrieverInterface> mediaMetadataRetrieverProvider,
      Provider<FilesInUseServiceInterface> filesInUseServiceProvider) {
    return new UserMessageOperationsService_Factory(roomsDbProvider, messagesDbProvider, messageCheckingServiceProvider, instantMessagingServiceProvider, keyValueStorageServiceProvider, sessionParamsProvider, uploadingTokensStorageServiceProvider, documentsServiceProvider, fileSystemServiceProvider, bitmapsServiceProvider, mediaMetadataRetrieverProvider, filesInUseServiceProvider);
  }
}
