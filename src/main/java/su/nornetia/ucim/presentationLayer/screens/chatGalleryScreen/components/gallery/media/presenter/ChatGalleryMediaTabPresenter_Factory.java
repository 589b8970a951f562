/*
 * Builds a ChatGalleryMediaTabPresenter on each get(). It reads the event bus, the media tab model
 * and a link to the parent gallery screen presenter from their providers, and then runs the
 * members injector on the new object. The event bus comes before the model here, unlike the
 * documents tab presenter, and the provider order follows this presenter's constructor. Every
 * provider is asked again on each call.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.model.ChatGalleryMediaTabModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter.ChatGalleryScreenPresenterLinkToGalleryInterface;

public final class ChatGalleryMediaTabPresenter_Factory implements Factory<ChatGalleryMediaTabPresenter> {
  /**
   * Runs after construction on every presenter this factory returns.
   */
  private final MembersInjector<ChatGalleryMediaTabPresenter> chatGalleryMediaTabPresenterMembersInjector;

  private final Provider<EventBusServiceInterface> eventBusProvider;

  private final Provider<ChatGalleryMediaTabModelInterface> modelProvider;

  /**
   * Exposes the enclosing screen presenter only through
   * ChatGalleryScreenPresenterLinkToGalleryInterface.
   */
  private final Provider<ChatGalleryScreenPresenterLinkToGalleryInterface> galleryScreenProvider;

  public ChatGalleryMediaTabPresenter_Factory(
      MembersInjector<ChatGalleryMediaTabPresenter> chatGalleryMediaTabPresenterMembersInjector,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<ChatGalleryMediaTabModelInterface> modelProvider,
      Provider<ChatGalleryScreenPresenterLinkToGalleryInterface> galleryScreenProvider) {
    this.chatGalleryMediaTabPresenterMembersInjector = chatGalleryMediaTabPresenterMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.modelProvider = modelProvider;
    this.galleryScreenProvider = galleryScreenProvider;
  }

  @Override
  public ChatGalleryMediaTabPresenter get() {
    // Constructor order is event bus, model, gallery screen link. Swapping the first two would not
    // compile, because their types differ. The injected instance is returned directly.
    return MembersInjectors.injectMembers(chatGalleryMediaTabPresenterMembersInjector, new ChatGalleryMediaTabPresenter(eventBusProvider.get(), modelProvider.get(), galleryScreenProvider.get()));
  }

  /**
   * Static entry point; its parameter order matches the constructor's, event bus first.
   */
  public static Factory<ChatGalleryMediaTabPresenter> create(
      MembersInjector<ChatGalleryMediaTabPresenter> chatGalleryMediaTabPresenterMembersInjector,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<ChatGalleryMediaTabModelInterface> modelProvider,
      Provider<ChatGalleryScreenPresenterLinkToGalleryInterface> galleryScreenProvider) {
    return new ChatGalleryMediaTabPresenter_Factory(chatGalleryMediaTabPresenterMembersInjector, eventBusProvider, modelProvider, galleryScreenProvider);
  }
}
