/*
 * Supplies EditContactScreenParams by calling the module's provider method on each get and
 * refusing a null result.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.EditContactScreenParams;

public final class EditContactScreenModule_ProvideScreenParams$app_marketReleaseFactory
    implements Factory<EditContactScreenParams> {
  private final EditContactScreenModule module;

  public EditContactScreenModule_ProvideScreenParams$app_marketReleaseFactory(
      EditContactScreenModule module) {
    this.module = module;
  }

  @Override
  public EditContactScreenParams get() {
    // The module result passes through checkNotNull. A null params object therefore fails here
    // with NullPointerException and the message below, instead of reaching the consumer.
    return Preconditions.checkNotNull(module.provideScreenParams$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditContactScreenParams> create(EditContactScreenModule module) {
    return new EditContactScreenModule_ProvideScreenParams$app_marketReleaseFactory(module);
  }
}
