/*
 * Sets the dependencies of a ChatGalleryDocumentsTabFragment after it has been created. The
 * presenter goes through MvpFragmentBase_MembersInjector.injectPresenter, and the UI helper is
 * written directly to the fragment's own field.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.presenter.ChatGalleryDocumentsTabPresenterInterface;

public final class ChatGalleryDocumentsTabFragment_MembersInjector implements MembersInjector<ChatGalleryDocumentsTabFragment> {
  private final Provider<ChatGalleryDocumentsTabPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public ChatGalleryDocumentsTabFragment_MembersInjector(
      Provider<ChatGalleryDocumentsTabPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  public static MembersInjector<ChatGalleryDocumentsTabFragment> create(
      Provider<ChatGalleryDocumentsTabPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new ChatGalleryDocumentsTabFragment_MembersInjector(presenterProvider, commonUIHelperProvider);
  }

  @Override
  public void injectMembers(ChatGalleryDocumentsTabFragment instance) {
    if (instance == null) {
      // A null fragment fails here with an explicit message.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a presenter, is passed on, so reading it is left to the base class
    // injector. The base fields are filled before the subclass field.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
  }
}
