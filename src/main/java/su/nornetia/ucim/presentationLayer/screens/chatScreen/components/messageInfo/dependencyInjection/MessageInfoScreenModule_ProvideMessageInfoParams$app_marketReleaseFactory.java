/*
 * Adapts MessageInfoScreenModule's provideMessageInfoParams$app_marketRelease method to the
 * Factory interface so Dagger can supply MessageInfoScreenParams.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MessageInfoScreenParams;

public final class MessageInfoScreenModule_ProvideMessageInfoParams$app_marketReleaseFactory
    implements Factory<MessageInfoScreenParams> {
  private final MessageInfoScreenModule module;

  public MessageInfoScreenModule_ProvideMessageInfoParams$app_marketReleaseFactory(
      MessageInfoScreenModule module) {
    this.module = module;
  }

  @Override
  public MessageInfoScreenParams get() {
    // The module method is called again on every get(). A null result becomes a
    // NullPointerException with this message instead of being passed on to whoever requested the
    // parameters.
    return Preconditions.checkNotNull(
        module.provideMessageInfoParams$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageInfoScreenParams> create(MessageInfoScreenModule module) {
    return new MessageInfoScreenModule_ProvideMessageInfoParams$app_marketReleaseFactory(module);
  }
}
