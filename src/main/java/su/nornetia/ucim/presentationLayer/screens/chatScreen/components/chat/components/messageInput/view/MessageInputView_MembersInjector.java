/*
 * Completes a MessageInputView after construction by filling its presenter and commonUIHelper
 * fields from two stored providers. The providers are queried on each injectMembers call, in the
 * order shown, and the view must not use either field before that call.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter.MessageInputPresenterInterface;

public final class MessageInputView_MembersInjector implements MembersInjector<MessageInputView> {
  private final Provider<MessageInputPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public MessageInputView_MembersInjector(
      Provider<MessageInputPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  /**
   * Static shortcut to the constructor; the providers are only stored, not queried.
   */
  public static MembersInjector<MessageInputView> create(
      Provider<MessageInputPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new MessageInputView_MembersInjector(presenterProvider, commonUIHelperProvider);
  }

  @Override
  public void injectMembers(MessageInputView instance) {
    // Rejects a null view with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes require both fields to stay visible to this class.
    instance.presenter = presenterProvider.get();
    instance.commonUIHelper = commonUIHelperProvider.get();
  }
}
