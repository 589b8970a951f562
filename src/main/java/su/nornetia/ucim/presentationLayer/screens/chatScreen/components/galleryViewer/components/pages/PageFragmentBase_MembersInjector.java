/*
 * Injects three fields into an existing PageFragmentBase for any page type TP: the server URL
 * service, the UI helper and the gallery viewer context. injectMembers checks for null and then
 * sets all three in order. Each static inject method sets a single field from a given provider, so
 * other code can fill one field without constructing this injector. The type parameter only ties
 * the injector to the fragment's page type, and the fields set are the same for every TP.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo;

public final class PageFragmentBase_MembersInjector<TP extends PageInfo> implements MembersInjector<PageFragmentBase<TP>> {
  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider;

  public PageFragmentBase_MembersInjector(
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider) {
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.galleryViewerContextProvider = galleryViewerContextProvider;
  }

  /**
   * TP is inferred from the caller's target type, and the same providers serve every page type.
   */
  public static <TP extends PageInfo> MembersInjector<PageFragmentBase<TP>> create(
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider) {
    return new PageFragmentBase_MembersInjector<TP>(serverUrlServiceProvider, commonUIHelperProvider, galleryViewerContextProvider);
  }

  @Override
  public void injectMembers(PageFragmentBase<TP> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, and each provider is queried once per call.
    instance.serverUrlService = serverUrlServiceProvider.get();
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.galleryViewerContext = galleryViewerContextProvider.get();
  }

  /**
   * These helpers skip the null check, so a null instance fails with a plain NullPointerException
   * at the assignment instead of the message above.
   */
  public static <TP extends PageInfo> void injectServerUrlService(
      PageFragmentBase<TP> instance, Provider<ServerUrlServiceInterface> serverUrlServiceProvider) {
    instance.serverUrlService = serverUrlServiceProvider.get();
  }

  public static <TP extends PageInfo> void injectCommonUIHelper(
      PageFragmentBase<TP> instance, Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    instance.commonUIHelper = commonUIHelperProvider.get();
  }

  public static <TP extends PageInfo> void injectGalleryViewerContext(
      PageFragmentBase<TP> instance,
      Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider) {
    instance.galleryViewerContext = galleryViewerContextProvider.get();
  }
}
