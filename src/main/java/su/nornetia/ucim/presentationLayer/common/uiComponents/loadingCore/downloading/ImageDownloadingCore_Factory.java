/*
 * Produces ImageDownloadingCore objects. It takes a cancellation sender from its provider for the
 * constructor, and then runs the members injector on the new core before returning it.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.downloading;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationSenderInterface;

public final class ImageDownloadingCore_Factory implements Factory<ImageDownloadingCore> {
  private final MembersInjector<ImageDownloadingCore> imageDownloadingCoreMembersInjector;

  /**
   * Read again on each get, so whether cores share a sender depends on how the provider is scoped.
   */
  private final Provider<TasksCancellationSenderInterface> cancellationSenderProvider;

  public ImageDownloadingCore_Factory(
      MembersInjector<ImageDownloadingCore> imageDownloadingCoreMembersInjector,
      Provider<TasksCancellationSenderInterface> cancellationSenderProvider) {
    this.imageDownloadingCoreMembersInjector = imageDownloadingCoreMembersInjector;
    this.cancellationSenderProvider = cancellationSenderProvider;
  }

  @Override
  public ImageDownloadingCore get() {
    // Construction happens first and member injection second, so the injector always works on a
    // complete object, and the same instance is returned after its fields are set.
    return MembersInjectors.injectMembers(
        imageDownloadingCoreMembersInjector,
        new ImageDownloadingCore(cancellationSenderProvider.get()));
  }

  public static Factory<ImageDownloadingCore> create(
      MembersInjector<ImageDownloadingCore> imageDownloadingCoreMembersInjector,
      Provider<TasksCancellationSenderInterface> cancellationSenderProvider) {
    return new ImageDownloadingCore_Factory(
        imageDownloadingCoreMembersInjector, cancellationSenderProvider);
  }
}
