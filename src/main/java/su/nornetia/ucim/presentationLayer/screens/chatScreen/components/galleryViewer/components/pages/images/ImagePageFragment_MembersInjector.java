/*
 * Populates an ImagePageFragment's injectable fields from five stored providers. The constructor
 * and create() only keep the providers, and resolution happens in injectMembers. That method first
 * hands the server URL, UI helper and gallery context providers to the shared page base injector,
 * and then assigns the image-loading facade and file-system service directly. Its structure
 * mirrors the audio page injector, differing only in the page-specific dependencies.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.PageFragmentBase_MembersInjector;

/**
 * Immutable after construction, so a single instance can inject any number of image fragments.
 */
public final class ImagePageFragment_MembersInjector
    implements MembersInjector<ImagePageFragment> {
  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider;

  private final Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  /**
   * The first three providers serve the base page fields and the last two serve image-specific
   * fields, and create() forwards them in this same order.
   */
  public ImagePageFragment_MembersInjector(
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider,
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider) {
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.galleryViewerContextProvider = galleryViewerContextProvider;
    this.imageLoadingFacadeProvider = imageLoadingFacadeProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
  }

  public static MembersInjector<ImagePageFragment> create(
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider,
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider) {
    return new ImagePageFragment_MembersInjector(serverUrlServiceProvider, commonUIHelperProvider, galleryViewerContextProvider, imageLoadingFacadeProvider, fileSystemServiceProvider);
  }

  @Override
  public void injectMembers(ImagePageFragment instance) {
    // A null target is rejected before any provider is touched, so no dependency is resolved for a
    // failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector receives providers rather than values, leaving resolution to it, and the
    // base fields are set before the subclass fields.
    PageFragmentBase_MembersInjector.injectServerUrlService(instance, serverUrlServiceProvider);
    PageFragmentBase_MembersInjector.injectCommonUIHelper(instance, commonUIHelperProvider);
    PageFragmentBase_MembersInjector.injectGalleryViewerContext(instance, galleryViewerContextProvider);
    // Both image-specific fields get their values from get() at injection time, once per fragment
    // injected.
    instance.imageLoadingFacade = imageLoadingFacadeProvider.get();
    instance.fileSystemService = fileSystemServiceProvider.get();
  }
}
