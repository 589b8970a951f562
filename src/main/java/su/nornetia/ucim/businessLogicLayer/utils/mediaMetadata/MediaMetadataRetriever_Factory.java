/*
 * Produces a MediaMetadataRetriever on each get() call from a server URL service and a session
 * parameters read interface. Both providers are stored untouched and are resolved only inside
 * get(), the server URL first. The retriever thus sees the objects bound at that moment.
 */
package su.nornetia.ucim.businessLogicLayer.utils.mediaMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;

public final class MediaMetadataRetriever_Factory implements Factory<MediaMetadataRetriever> {
  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider;

  public MediaMetadataRetriever_Factory(
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider) {
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public MediaMetadataRetriever get() {
    // Arguments go by position, and because the two types differ, the compiler rejects a swapped
    // order.
    return new MediaMetadataRetriever(serverUrlServiceProvider.get(), sessionParamsProvider.get());
  }

  public static Factory<MediaMetadataRetriever> create(
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<UserSessionParamsStorageReadInterface> sessionParamsProvider) {
    return new MediaMetadataRetriever_Factory(serverUrlServiceProvider, sessionParamsProvider);
  }
}
