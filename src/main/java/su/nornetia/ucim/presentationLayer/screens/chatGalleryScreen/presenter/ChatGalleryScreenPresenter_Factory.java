/*
 * Builds ChatGalleryScreenPresenter instances for Dagger in two steps. The constructor receives a
 * model taken from the model provider, and then the stored members injector fills the presenter's
 * injectable fields.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.model.ChatGalleryScreenModelInterface;

public final class ChatGalleryScreenPresenter_Factory implements Factory<ChatGalleryScreenPresenter> {
  private final MembersInjector<ChatGalleryScreenPresenter> chatGalleryScreenPresenterMembersInjector;

  private final Provider<ChatGalleryScreenModelInterface> modelProvider;

  public ChatGalleryScreenPresenter_Factory(
      MembersInjector<ChatGalleryScreenPresenter> chatGalleryScreenPresenterMembersInjector,
      Provider<ChatGalleryScreenModelInterface> modelProvider) {
    this.chatGalleryScreenPresenterMembersInjector = chatGalleryScreenPresenterMembersInjector;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatGalleryScreenPresenter get() {
    // Construction has to happen before member injection, because injectMembers needs a live
    // instance. Each get asks the model provider again, so whether the model is shared depends on
    // that provider's scope.
    return MembersInjectors.injectMembers(
        chatGalleryScreenPresenterMembersInjector,
        new ChatGalleryScreenPresenter(modelProvider.get()));
  }

  public static Factory<ChatGalleryScreenPresenter> create(
      MembersInjector<ChatGalleryScreenPresenter> chatGalleryScreenPresenterMembersInjector,
      Provider<ChatGalleryScreenModelInterface> modelProvider) {
    return new ChatGalleryScreenPresenter_Factory(
        chatGalleryScreenPresenterMembersInjector, modelProvider);
  }
}
