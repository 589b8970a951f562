/*
 * Fills the injectable members of an already constructed ChatGalleryFragment. The presenter goes
 * through the static helper of MvpFragmentBase_MembersInjector, and commonUIHelper is assigned
 * directly from its provider.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.presenter.ChatGalleryPresenterInterface;

public final class ChatGalleryFragment_MembersInjector implements MembersInjector<ChatGalleryFragment> {
  private final Provider<ChatGalleryPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public ChatGalleryFragment_MembersInjector(
      Provider<ChatGalleryPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  public static MembersInjector<ChatGalleryFragment> create(
      Provider<ChatGalleryPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new ChatGalleryFragment_MembersInjector(presenterProvider, commonUIHelperProvider);
  }

  /**
   * A null fragment is rejected with a NullPointerException before any provider is touched. After
   * that, the presenter step always runs before commonUIHelper is set, and each provider is
   * queried once per call, so calling this again replaces both members with whatever the providers
   * return then.
   */
  @Override
  public void injectMembers(ChatGalleryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
  }
}
