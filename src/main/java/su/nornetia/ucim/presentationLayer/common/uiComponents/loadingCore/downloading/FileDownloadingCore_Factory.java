/*
 * Produces FileDownloadingCore objects. The cancellation sender comes from its provider and is
 * passed to the constructor, and then the members injector fills the remaining injected fields on
 * the new object before it is returned.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.downloading;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationSenderInterface;

public final class FileDownloadingCore_Factory implements Factory<FileDownloadingCore> {
  private final MembersInjector<FileDownloadingCore> fileDownloadingCoreMembersInjector;

  /**
   * Queried on every get, so whether cores share a sender follows the provider's scope.
   */
  private final Provider<TasksCancellationSenderInterface> cancellationSenderProvider;

  public FileDownloadingCore_Factory(
      MembersInjector<FileDownloadingCore> fileDownloadingCoreMembersInjector,
      Provider<TasksCancellationSenderInterface> cancellationSenderProvider) {
    this.fileDownloadingCoreMembersInjector = fileDownloadingCoreMembersInjector;
    this.cancellationSenderProvider = cancellationSenderProvider;
  }

  @Override
  public FileDownloadingCore get() {
    // Fields can be injected only after the constructor has run, and the returned value is that
    // same instance after injection.
    return MembersInjectors.injectMembers(
        fileDownloadingCoreMembersInjector,
        new FileDownloadingCore(cancellationSenderProvider.get()));
  }

  public static Factory<FileDownloadingCore> create(
      MembersInjector<FileDownloadingCore> fileDownloadingCoreMembersInjector,
      Provider<TasksCancellationSenderInterface> cancellationSenderProvider) {
    return new FileDownloadingCore_Factory(
        fileDownloadingCoreMembersInjector, cancellationSenderProvider);
  }
}
