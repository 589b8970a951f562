/*
 * Builds AvatarUploader instances for Dagger. The five providers given at construction are stored,
 * and each get() call reads every provider once and passes the results to the AvatarUploader
 * constructor in a fixed order. create() is a static shorthand for the constructor and takes the
 * providers in the same order. The factory keeps no state beyond the providers, so one factory can
 * serve any number of get() calls.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;

public final class AvatarUploader_Factory implements Factory<AvatarUploader> {
  /**
   * The providers are held instead of their values, so nothing is resolved until get() runs.
   */
  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  private final Provider<DocumentsWebServiceInterface> documentServiceProvider;

  private final Provider<BitmapsServiceInterface> bitmapsServiceProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public AvatarUploader_Factory(
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<DocumentsWebServiceInterface> documentServiceProvider,
      Provider<BitmapsServiceInterface> bitmapsServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.fileSystemServiceProvider = fileSystemServiceProvider;
    this.documentServiceProvider = documentServiceProvider;
    this.bitmapsServiceProvider = bitmapsServiceProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public AvatarUploader get() {
    // A new AvatarUploader is made on every call, while whether its services are shared depends
    // only on how each provider is bound. The argument order must match the AvatarUploader
    // constructor: file system, documents web service, bitmaps, event bus, coroutines manager.
    return new AvatarUploader(fileSystemServiceProvider.get(), documentServiceProvider.get(), bitmapsServiceProvider.get(), eventBusServiceProvider.get(), coroutinesManagerProvider.get());
  }

  public static Factory<AvatarUploader> create(
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<DocumentsWebServiceInterface> documentServiceProvider,
      Provider<BitmapsServiceInterface> bitmapsServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    // A new factory is returned on each call, and nothing is cached here.
    return new AvatarUploader_Factory(fileSystemServiceProvider, documentServiceProvider, bitmapsServiceProvider, eventBusServiceProvider, coroutinesManagerProvider);
  }
}
