/*
 * Exposes the messages list built by ChatMessagesModule as a Factory. It calls
 * provideMessagesList$app_marketRelease on every get and refuses a null result.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.helpers.smartList.SmartList;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase;

public final class ChatMessagesModule_ProvideMessagesList$app_marketReleaseFactory implements Factory<SmartList<CalculatedItemBase>> {
  private final ChatMessagesModule module;

  public ChatMessagesModule_ProvideMessagesList$app_marketReleaseFactory(
      ChatMessagesModule module) {
    this.module = module;
  }

  @Override
  public SmartList<CalculatedItemBase> get() {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so consumers of this binding always receive a list.
    return Preconditions.checkNotNull(module.provideMessagesList$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmartList<CalculatedItemBase>> create(ChatMessagesModule module) {
    return new ChatMessagesModule_ProvideMessagesList$app_marketReleaseFactory(module);
  }
}
