/*
 * Fills the dependencies of a ChatGalleryMediaTabFragment that already exists. The presenter is
 * handed as a provider to MvpFragmentBase_MembersInjector.injectPresenter, which sets the base
 * class part. Then the UI helper, image loading facade, server URL service and file system service
 * are each read once from their providers and written to the fragment's fields. The fragment must
 * be injected before it uses any of these fields, because until then they hold null.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter.ChatGalleryMediaTabPresenterInterface;

public final class ChatGalleryMediaTabFragment_MembersInjector implements MembersInjector<ChatGalleryMediaTabFragment> {
  private final Provider<ChatGalleryMediaTabPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider;

  /**
   * Supplies the server URL service that the fragment keeps next to the image loader and file
   * system service.
   */
  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  public ChatGalleryMediaTabFragment_MembersInjector(
      Provider<ChatGalleryMediaTabPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.imageLoadingFacadeProvider = imageLoadingFacadeProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
  }

  public static MembersInjector<ChatGalleryMediaTabFragment> create(
      Provider<ChatGalleryMediaTabPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider) {
    return new ChatGalleryMediaTabFragment_MembersInjector(presenterProvider, commonUIHelperProvider, imageLoadingFacadeProvider, serverUrlServiceProvider, fileSystemServiceProvider);
  }

  @Override
  public void injectMembers(ChatGalleryMediaTabFragment instance) {
    if (instance == null) {
      // Fails at once with a clear message instead of at the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class injection runs before the subclass fields are set. Only the provider is
    // handed over, so when the presenter is read depends on the base injector.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // Each remaining field gets a fresh get() call; injecting the same fragment again replaces all
    // four fields.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.imageLoadingFacade = imageLoadingFacadeProvider.get();
    instance.serverUrlService = serverUrlServiceProvider.get();
    instance.fileSystemService = fileSystemServiceProvider.get();
  }
}
