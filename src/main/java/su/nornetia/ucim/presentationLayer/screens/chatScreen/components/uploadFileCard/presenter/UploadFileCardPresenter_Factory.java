/*
 * Creates UploadFileCardPresenter objects. get() takes the card's model and the chat screen's link
 * interface from two providers, passes them to the presenter's constructor, then runs the members
 * injector on the new presenter. Both dependencies are asked for by interface type, so any binding
 * for UploadFileCardModelInterface and ChatScreenPresenterLinkToUploadFileCardInterface is
 * accepted. No presenter is kept, so each get() call builds a new one.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.model.UploadFileCardModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToUploadFileCardInterface;

public final class UploadFileCardPresenter_Factory implements Factory<UploadFileCardPresenter> {
  private final MembersInjector<UploadFileCardPresenter> uploadFileCardPresenterMembersInjector;

  private final Provider<UploadFileCardModelInterface> modelProvider;

  private final Provider<ChatScreenPresenterLinkToUploadFileCardInterface> screenProvider;

  public UploadFileCardPresenter_Factory(
      MembersInjector<UploadFileCardPresenter> uploadFileCardPresenterMembersInjector,
      Provider<UploadFileCardModelInterface> modelProvider,
      Provider<ChatScreenPresenterLinkToUploadFileCardInterface> screenProvider) {
    this.uploadFileCardPresenterMembersInjector = uploadFileCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public UploadFileCardPresenter get() {  
    // The model provider is queried before the screen provider, matching the constructor's
    // parameters. injectMembers returns the same presenter after filling its injected members.
    return MembersInjectors.injectMembers(uploadFileCardPresenterMembersInjector, new UploadFileCardPresenter(
        modelProvider.get(), 
        screenProvider.get()));
  }

  public static Factory<UploadFileCardPresenter> create(
      MembersInjector<UploadFileCardPresenter> uploadFileCardPresenterMembersInjector,
      Provider<UploadFileCardModelInterface> modelProvider,
      Provider<ChatScreenPresenterLinkToUploadFileCardInterface> screenProvider) {  
    return new UploadFileCardPresenter_Factory(uploadFileCardPresenterMembersInjector, modelProvider, screenProvider);
  }
}
