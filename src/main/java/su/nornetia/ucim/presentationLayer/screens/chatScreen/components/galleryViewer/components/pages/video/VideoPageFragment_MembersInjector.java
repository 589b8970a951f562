/*
 * Fills the injectable fields of an already constructed VideoPageFragment from seven providers.
 * Three of them (server URL service, common UI helper, gallery viewer context) go to static
 * helpers on PageFragmentBase_MembersInjector, which handle the fields shared by page fragments.
 * The other four are resolved with get() and written straight into the fragment's own fields. The
 * providers are only stored until injectMembers runs, so every injection queries them again.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.PageFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage.VideoClipStorageInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.viewState.VideoPageFragmentViewStateInterface;

public final class VideoPageFragment_MembersInjector implements MembersInjector<VideoPageFragment> {
  /**
   * Providers are kept unresolved. A provider that throws fails only when injectMembers is called,
   * not when this injector is built.
   */
  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<VideoClipStorageInterface> clipStorageProvider;

  private final Provider<VideoPageFragmentViewStateInterface> viewStateProvider;

  private final Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider;

  /**
   * Providers are not null-checked here. A null provider surfaces as a NullPointerException during
   * injectMembers, when its get() is reached.
   */
  public VideoPageFragment_MembersInjector(
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<VideoClipStorageInterface> clipStorageProvider,
      Provider<VideoPageFragmentViewStateInterface> viewStateProvider,
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider) {
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.galleryViewerContextProvider = galleryViewerContextProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.clipStorageProvider = clipStorageProvider;
    this.viewStateProvider = viewStateProvider;
    this.imageLoadingFacadeProvider = imageLoadingFacadeProvider;
  }

  /**
   * Same as the constructor. Because all seven parameter types differ, swapping two arguments
   * fails to compile rather than wiring the wrong service.
   */
  public static MembersInjector<VideoPageFragment> create(
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<VideoClipStorageInterface> clipStorageProvider,
      Provider<VideoPageFragmentViewStateInterface> viewStateProvider,
      Provider<ImageLoadingFacadeInterface> imageLoadingFacadeProvider) {
    return new VideoPageFragment_MembersInjector(serverUrlServiceProvider, commonUIHelperProvider, galleryViewerContextProvider, resourcesServiceProvider, clipStorageProvider, viewStateProvider, imageLoadingFacadeProvider);
  }

  @Override
  public void injectMembers(VideoPageFragment instance) {
    // Rejects a null fragment up front with an explicit message, before any provider is queried or
    // any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helpers receive the Provider itself, not a resolved value, so when and how those
    // three are resolved is decided inside PageFragmentBase_MembersInjector.
    PageFragmentBase_MembersInjector.injectServerUrlService(instance, serverUrlServiceProvider);
    PageFragmentBase_MembersInjector.injectCommonUIHelper(instance, commonUIHelperProvider);
    PageFragmentBase_MembersInjector.injectGalleryViewerContext(instance, galleryViewerContextProvider);
    // Direct field writes require these fields to be visible from this package. A null returned by
    // get() is stored as is, since nothing here checks it.
    instance.resourcesService = resourcesServiceProvider.get();
    instance.clipStorage = clipStorageProvider.get();
    instance.viewState = viewStateProvider.get();
    instance.imageLoadingFacade = imageLoadingFacadeProvider.get();
  }
}
