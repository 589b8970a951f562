/*
 * Builds UploadFileCardModel objects through the Dagger Factory interface. get() asks each of
 * seven providers for one dependency and passes them, in the constructor's parameter order, to the
 * UploadFileCardModel constructor. It then hands the new object to a members injector, which
 * handles any injection beyond the constructor. The factory keeps only providers and no model
 * instance, so each get() call constructs a new model. Instances come from the static create
 * method or the public constructor, which take the same eight arguments in the same order.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbService;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo;

public final class UploadFileCardModel_Factory implements Factory<UploadFileCardModel> {
  /**
   * Runs only after construction, so any member injection it performs sees an object whose
   * constructor arguments are already in place.
   */
  private final MembersInjector<UploadFileCardModel> uploadFileCardModelMembersInjector;

  /**
   * Each provider here is queried once per get() call. Whether it hands back a shared object or a
   * fresh one depends on that provider, not on this factory.
   */
  private final Provider<UploadingFileInfo> uploadingFileInfoProvider;

  private final Provider<MessagesDbService> messagesDbProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  private final Provider<DocumentsWebServiceInterface> documentServiceProvider;

  private final Provider<BitmapsServiceInterface> bitmapsServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  private final Provider<FilesInUseServiceInterface> filesInUseServiceProvider;

  public UploadFileCardModel_Factory(
      MembersInjector<UploadFileCardModel> uploadFileCardModelMembersInjector,
      Provider<UploadingFileInfo> uploadingFileInfoProvider,
      Provider<MessagesDbService> messagesDbProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<DocumentsWebServiceInterface> documentServiceProvider,
      Provider<BitmapsServiceInterface> bitmapsServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<FilesInUseServiceInterface> filesInUseServiceProvider) {
    this.uploadFileCardModelMembersInjector = uploadFileCardModelMembersInjector;
    this.uploadingFileInfoProvider = uploadingFileInfoProvider;
    this.messagesDbProvider = messagesDbProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
    this.documentServiceProvider = documentServiceProvider;
    this.bitmapsServiceProvider = bitmapsServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
    this.filesInUseServiceProvider = filesInUseServiceProvider;
  }

  @Override
  public UploadFileCardModel get() {  
    // The provider calls are evaluated left to right, in the constructor's parameter order.
    // injectMembers returns the same instance it injected, so the caller receives the fully
    // injected model.
    return MembersInjectors.injectMembers(uploadFileCardModelMembersInjector, new UploadFileCardModel(
        uploadingFileInfoProvider.get(), 
        messagesDbProvider.get(), 
        fileSystemServiceProvider.get(), 
        documentServiceProvider.get(), 
        bitmapsServiceProvider.get(), 
        coroutinesManagerProvider.get(), 
        filesInUseServiceProvider.get()));
  }

  /**
   * Forwards its eight arguments unchanged to the constructor and returns the result typed only as
   * Factory<UploadFileCardModel>. Callers must pass the arguments in the same order as the
   * constructor's parameters.
   */
  public static Factory<UploadFileCardModel> create(
      MembersInjector<UploadFileCardModel> uploadFileCardModelMembersInjector,
      Provider<UploadingFileInfo> uploadingFileInfoProvider,
      Provider<MessagesDbService> messagesDbProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<DocumentsWebServiceInterface> documentServiceProvider,
      Provider<BitmapsServiceInterface> bitmapsServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<FilesInUseServiceInterface> filesInUseServiceProvider) {  
    return new UploadFileCardModel_Factory(uploadFileCardModelMembersInjector, uploadingFileInfoProvider, messagesDbProvider, fileSystemServiceProvider, documentServiceProvider, bitmapsServiceProvider, coroutinesManagerProvider, filesInUseServiceProvider);
  }
}
