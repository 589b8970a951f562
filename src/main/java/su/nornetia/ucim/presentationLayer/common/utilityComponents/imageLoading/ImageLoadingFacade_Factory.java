/*
 * Creates ImageLoadingFacade objects for Dagger from an application Context plus server URL, file
 * name and file system services. The providers are stored as given and resolved only inside get(),
 * once each per call. Each call therefore yields a new facade, wired with whatever instances those
 * providers return at that moment.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;

public final class ImageLoadingFacade_Factory implements Factory<ImageLoadingFacade> {
  private final Provider<Context> appContextProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  /**
   * The file name provider comes before the file system provider, and get() passes them in that
   * order as the third and fourth constructor arguments.
   */
  private final Provider<FileNameServiceInterface> fileNameServiceProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  public ImageLoadingFacade_Factory(Provider<Context> appContextProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<FileNameServiceInterface> fileNameServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.fileNameServiceProvider = fileNameServiceProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
  }

  @Override
  public ImageLoadingFacade get() {
    return new ImageLoadingFacade(appContextProvider.get(), serverUrlServiceProvider.get(), fileNameServiceProvider.get(), fileSystemServiceProvider.get());
  }

  /**
   * Returns a new factory on every call. Nothing is cached at this level, so a caller that wants a
   * single factory must keep the returned object.
   */
  public static Factory<ImageLoadingFacade> create(Provider<Context> appContextProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<FileNameServiceInterface> fileNameServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider) {
    return new ImageLoadingFacade_Factory(appContextProvider, serverUrlServiceProvider, fileNameServiceProvider, fileSystemServiceProvider);
  }
}
