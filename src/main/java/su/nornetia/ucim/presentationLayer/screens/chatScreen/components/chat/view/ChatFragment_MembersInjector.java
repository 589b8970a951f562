/*
 * Fills the injected fields of an already built ChatFragment for Dagger. injectMembers first
 * rejects a null fragment, then hands the presenter provider to the shared MVP base fragment
 * injector so the base class's presenter field is set by that code, and finally sets the
 * fragment's own commonUIHelper field from its provider. create() wraps the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.view;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterInterface;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public ChatFragment_MembersInjector(
      Provider<ChatPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Fails fast with a NullPointerException and this message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Passes the provider itself rather than a value, leaving the presenter lookup to the base
    // fragment's injector.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // Assigns the field directly, so commonUIHelper must stay visible to this package; making it
    // private would break this line.
    instance.commonUIHelper = commonUIHelperProvider.get();
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new ChatFragment_MembersInjector(presenterProvider, commonUIHelperProvider);
  }
}
