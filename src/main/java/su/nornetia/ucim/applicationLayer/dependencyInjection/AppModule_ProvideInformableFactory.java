/*
 * Turns an InformerImpl into the Informable type by passing the provider's value through
 * AppModule.provideInformable. Consumers that ask for Informable receive whatever that module
 * method returns for the implementation.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.Informable;
import su.nornetia.mvvm.informer.InformerImpl;

public final class AppModule_ProvideInformableFactory implements Factory<Informable> {
  private final AppModule module;

  private final Provider<InformerImpl> implProvider;

  public AppModule_ProvideInformableFactory(AppModule module, Provider<InformerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Informable get() {
    // The implementation is fetched first and then handed to the module. A null result throws
    // instead of being returned.
    return Preconditions.checkNotNull(module.provideInformable(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Informable> create(AppModule module, Provider<InformerImpl> implProvider) {
    return new AppModule_ProvideInformableFactory(module, implProvider);
  }
}
