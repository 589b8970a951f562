/*
 * Dagger factory for Context. Each get calls AppModule's provider method and throws
 * NullPointerException with the message below if that method returns null; create binds a new
 * factory to the given module.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContext$app_marketReleaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContext$app_marketReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideContext$app_marketRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvideContext$app_marketReleaseFactory(module);
  }
}
