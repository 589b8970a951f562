/*
 * Adapts one provider method of ContactCardScreenModule to the Factory interface, so the screen
 * parameter can be requested like any other dependency.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ContactCardScreenParam;

public final class ContactCardScreenModule_ProvideScreenParams$app_marketReleaseFactory implements Factory<ContactCardScreenParam> {
  private final ContactCardScreenModule module;

  public ContactCardScreenModule_ProvideScreenParams$app_marketReleaseFactory(
      ContactCardScreenModule module) {
    this.module = module;
  }

  @Override
  public ContactCardScreenParam get() {
    // The module method runs on every get(), with no caching here. A null result becomes a
    // NullPointerException with this message instead of reaching consumers.
    return Preconditions.checkNotNull(
        module.provideScreenParams$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactCardScreenParam> create(ContactCardScreenModule module) {
    return new ContactCardScreenModule_ProvideScreenParams$app_marketReleaseFactory(module);
  }
}
