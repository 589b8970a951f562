/*
 * Builds RawHttpRequestsService objects for Dagger from two dependencies: the server URL service
 * and the file system service. The providers are kept unchanged and are consulted only when get()
 * runs.
 */
package su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;

public final class RawHttpRequestsService_Factory implements Factory<RawHttpRequestsService> {
  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  public RawHttpRequestsService_Factory(
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider) {
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
  }

  @Override
  public RawHttpRequestsService get() {
    // The server URL service goes first and the file system service second, matching the service
    // constructor. A new service is made on each call.
    return new RawHttpRequestsService(serverUrlServiceProvider.get(), fileSystemServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static Factory<RawHttpRequestsService> create(
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider) {
    return new RawHttpRequestsService_Factory(serverUrlServiceProvider, fileSystemServiceProvider);
  }
}
