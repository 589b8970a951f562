/*
 * Creates a ChatGalleryPresenter in two steps. The model from modelProvider goes into the
 * constructor, and then the members injector fills in the presenter's injectable fields or methods
 * before the instance is handed out.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.ChatGalleryModelInterface;

public final class ChatGalleryPresenter_Factory implements Factory<ChatGalleryPresenter> {
  private final MembersInjector<ChatGalleryPresenter> chatGalleryPresenterMembersInjector;

  private final Provider<ChatGalleryModelInterface> modelProvider;

  public ChatGalleryPresenter_Factory(
      MembersInjector<ChatGalleryPresenter> chatGalleryPresenterMembersInjector,
      Provider<ChatGalleryModelInterface> modelProvider) {
    this.chatGalleryPresenterMembersInjector = chatGalleryPresenterMembersInjector;
    this.modelProvider = modelProvider;
  }

  /**
   * Construction has to come first because members injection needs an existing object.
   * MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
   * presenter.
   */
  @Override
  public ChatGalleryPresenter get() {
    return MembersInjectors.injectMembers(
        chatGalleryPresenterMembersInjector, new ChatGalleryPresenter(modelProvider.get()));
  }

  public static Factory<ChatGalleryPresenter> create(
      MembersInjector<ChatGalleryPresenter> chatGalleryPresenterMembersInjector,
      Provider<ChatGalleryModelInterface> modelProvider) {
    return new ChatGalleryPresenter_Factory(chatGalleryPresenterMembersInjector, modelProvider);
  }
}
