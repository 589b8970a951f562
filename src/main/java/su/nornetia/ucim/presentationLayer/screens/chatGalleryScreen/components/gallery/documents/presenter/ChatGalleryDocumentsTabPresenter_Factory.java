/*
 * Builds a ChatGalleryDocumentsTabPresenter on each get(). It reads the documents tab model, the
 * event bus and a link to the enclosing gallery screen presenter from their providers, passes them
 * to the constructor in that order, and then runs the members injector on the new object. Because
 * providers are read on every call, the model handed to a presenter is shared only if its binding
 * is scoped. Construction and member injection always happen together, so no caller sees a
 * half-built presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.model.ChatGalleryDocumentsTabModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter.ChatGalleryScreenPresenterLinkToGalleryInterface;

public final class ChatGalleryDocumentsTabPresenter_Factory implements Factory<ChatGalleryDocumentsTabPresenter> {
  /**
   * Applied to every presenter after construction, for whatever injection the constructor does not
   * cover.
   */
  private final MembersInjector<ChatGalleryDocumentsTabPresenter> chatGalleryDocumentsTabPresenterMembersInjector;

  private final Provider<ChatGalleryDocumentsTabModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusProvider;

  /**
   * Provides the parent screen presenter through ChatGalleryScreenPresenterLinkToGalleryInterface,
   * so the tab reaches its screen only through that interface.
   */
  private final Provider<ChatGalleryScreenPresenterLinkToGalleryInterface> galleryScreenProvider;

  public ChatGalleryDocumentsTabPresenter_Factory(
      MembersInjector<ChatGalleryDocumentsTabPresenter> chatGalleryDocumentsTabPresenterMembersInjector,
      Provider<ChatGalleryDocumentsTabModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<ChatGalleryScreenPresenterLinkToGalleryInterface> galleryScreenProvider) {
    this.chatGalleryDocumentsTabPresenterMembersInjector = chatGalleryDocumentsTabPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.galleryScreenProvider = galleryScreenProvider;
  }

  @Override
  public ChatGalleryDocumentsTabPresenter get() {
    // Constructor order is model, event bus, gallery screen link. The injected instance is
    // returned as is, so the caller holds a fully set up presenter.
    return MembersInjectors.injectMembers(chatGalleryDocumentsTabPresenterMembersInjector, new ChatGalleryDocumentsTabPresenter(modelProvider.get(), eventBusProvider.get(), galleryScreenProvider.get()));
  }

  /**
   * Static entry point with the constructor's argument order.
   */
  public static Factory<ChatGalleryDocumentsTabPresenter> create(
      MembersInjector<ChatGalleryDocumentsTabPresenter> chatGalleryDocumentsTabPresenterMembersInjector,
      Provider<ChatGalleryDocumentsTabModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<ChatGalleryScreenPresenterLinkToGalleryInterface> galleryScreenProvider) {
    return new ChatGalleryDocumentsTabPresenter_Factory(chatGalleryDocumentsTabPresenterMembersInjector, modelProvider, eventBusProvider, galleryScreenProvider);
  }
}
