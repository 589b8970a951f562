/*
 * Hands Dagger the CoroutineContext that AppModule.provideIoContext returns and depends on nothing
 * else.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class AppModule_ProvideIoContextFactory implements Factory<CoroutineContext> {
  private final AppModule module;

  public AppModule_ProvideIoContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    // The module method is called on every get(). If it returns null, checkNotNull throws with the
    // message below rather than returning the null.
    return Preconditions.checkNotNull(module.provideIoContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoroutineContext> create(AppModule module) {
    return new AppModule_ProvideIoContextFactory(module);
  }
}
