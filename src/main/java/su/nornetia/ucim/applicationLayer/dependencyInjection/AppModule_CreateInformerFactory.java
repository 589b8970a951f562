/*
 * Exposes AppModule.createInformer as a Dagger factory that takes no inputs beyond the module
 * itself.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import su.nornetia.mvvm.informer.InformerImpl;

public final class AppModule_CreateInformerFactory implements Factory<InformerImpl> {
  private final AppModule module;

  public AppModule_CreateInformerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InformerImpl get() {
    // A null from createInformer is rejected here with a NullPointerException carrying this
    // message instead of being handed on to consumers.
    return Preconditions.checkNotNull(module.createInformer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InformerImpl> create(AppModule module) {
    return new AppModule_CreateInformerFactory(module);
  }
}
