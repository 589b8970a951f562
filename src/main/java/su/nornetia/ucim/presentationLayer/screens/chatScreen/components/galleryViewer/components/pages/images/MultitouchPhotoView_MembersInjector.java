/*
 * Supplies a MultitouchPhotoView with the gallery viewer context, using a single stored provider.
 * The injector keeps only that provider, and each injectMembers call resolves it once and writes
 * the result into the view's field.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface;

public final class MultitouchPhotoView_MembersInjector
    implements MembersInjector<MultitouchPhotoView> {
  private final Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider;

  public MultitouchPhotoView_MembersInjector(
      Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider) {
    this.galleryViewerContextProvider = galleryViewerContextProvider;
  }

  public static MembersInjector<MultitouchPhotoView> create(
      Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider) {
    return new MultitouchPhotoView_MembersInjector(galleryViewerContextProvider);
  }

  @Override
  public void injectMembers(MultitouchPhotoView instance) {
    // Injecting into a null view fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether views share one context depends on
    // that provider's scoping.
    instance.galleryViewerContext = galleryViewerContextProvider.get();
  }
}
