/*
 * Supplies Dagger with AvatarsLoader instances built from four dependencies: an image loading
 * facade, a server URL service, a bitmaps service and a resources service. The constructor and
 * create() only store the providers. Only get() resolves them, asking each provider once per call
 * and passing the results to the AvatarsLoader constructor in the order the fields are declared.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;

public final class AvatarsLoader_Factory implements Factory<AvatarsLoader> {
  private final Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<BitmapsServiceInterface> bitmapServiceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public AvatarsLoader_Factory(Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<BitmapsServiceInterface> bitmapServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.imageLoadingFacadeProvider = imageLoadingFacadeProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.bitmapServiceProvider = bitmapServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public AvatarsLoader get() {
    // The arguments are evaluated left to right. If one provider throws, the later providers are
    // never asked and no loader is returned.
    return new AvatarsLoader(imageLoadingFacadeProvider.get(), serverUrlServiceProvider.get(), bitmapServiceProvider.get(), resourcesServiceProvider.get());
  }

  /**
   * Static entry point that wraps the four providers without resolving them, so creating the
   * factory does not touch any dependency. Each call returns a new factory object.
   */
  public static Factory<AvatarsLoader> create(
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<BitmapsServiceInterface> bitmapServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new AvatarsLoader_Factory(imageLoadingFacadeProvider, serverUrlServiceProvider, bitmapServiceProvider, resourcesServiceProvider);
  }
}
