/*
 * Gives an existing MultitouchViewPager its galleryViewerContext from a provider. The field is
 * typed by ChatGalleryViewerContextReadInterface, so the pager depends on that interface and not
 * on the concrete context.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface;

public final class MultitouchViewPager_MembersInjector implements MembersInjector<MultitouchViewPager> {
  private final Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider;

  public MultitouchViewPager_MembersInjector(Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider) {
    this.galleryViewerContextProvider = galleryViewerContextProvider;
  }

  public static MembersInjector<MultitouchViewPager> create(Provider<ChatGalleryViewerContextReadInterface> galleryViewerContextProvider) {
    return new MultitouchViewPager_MembersInjector(galleryViewerContextProvider);
  }

  @Override
  public void injectMembers(MultitouchViewPager instance) {
    // Null is rejected with a message before the provider's get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get runs for each injection, so whether the pager shares one context with other
    // gallery parts depends on how the provider is scoped.
    instance.galleryViewerContext = galleryViewerContextProvider.get();
  }
}
