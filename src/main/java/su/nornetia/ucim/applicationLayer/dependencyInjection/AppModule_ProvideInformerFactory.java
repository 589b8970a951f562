/*
 * Supplies the Informer type by fetching an InformerImpl from the stored provider and passing it
 * through AppModule.provideInformer. It mirrors the Informable factory, which takes the same
 * implementation provider.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.Informer;
import su.nornetia.mvvm.informer.InformerImpl;

public final class AppModule_ProvideInformerFactory implements Factory<Informer> {
  private final AppModule module;

  private final Provider<InformerImpl> implProvider;

  public AppModule_ProvideInformerFactory(AppModule module, Provider<InformerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Informer get() {
    // Each get() asks the implementation provider again, and a null from the module method ends in
    // a NullPointerException.
    return Preconditions.checkNotNull(module.provideInformer(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Informer> create(AppModule module, Provider<InformerImpl> implProvider) {
    return new AppModule_ProvideInformerFactory(module, implProvider);
  }
}
