/*
 * Exposes a module's screen-parameters method as a Dagger factory. Each get delegates to the
 * stored module and checks the result, so a null return fails with a NullPointerException carrying
 * the given message instead of being injected.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AddNoteContactScreenParams;

public final class AddNoteContactScreenModule_ProvideScreenParams$app_marketReleaseFactory implements Factory<AddNoteContactScreenParams> {
  /**
   * Because the module instance is held rather than a value, every get reflects the module's state
   * at the time of the call.
   */
  private final AddNoteContactScreenModule module;

  public AddNoteContactScreenModule_ProvideScreenParams$app_marketReleaseFactory(
      AddNoteContactScreenModule module) {
    this.module = module;
  }

  @Override
  public AddNoteContactScreenParams get() {
    return Preconditions.checkNotNull(module.provideScreenParams$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddNoteContactScreenParams> create(AddNoteContactScreenModule module) {
    return new AddNoteContactScreenModule_ProvideScreenParams$app_marketReleaseFactory(module);
  }
}
