/*
 * Hands out the ShareScreenParams held by ShareScreenModule, calling
 * provideScreenParams$app_marketRelease on every get and failing with a NullPointerException if it
 * returns null.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams;

public final class ShareScreenModule_ProvideScreenParams$app_marketReleaseFactory implements Factory<ShareScreenParams> {
  private final ShareScreenModule module;

  public ShareScreenModule_ProvideScreenParams$app_marketReleaseFactory(ShareScreenModule module) {
    this.module = module;
  }

  @Override
  public ShareScreenParams get() {
    // No value is stored here, so the module alone decides whether repeated calls yield the same
    // params object.
    return Preconditions.checkNotNull(module.provideScreenParams$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareScreenParams> create(ShareScreenModule module) {
    return new ShareScreenModule_ProvideScreenParams$app_marketReleaseFactory(module);
  }
}
