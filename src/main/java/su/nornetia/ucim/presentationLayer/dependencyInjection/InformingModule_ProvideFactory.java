/*
 * Supplies an InformingViewModel by passing the Informable from its provider to
 * InformingModule.provide, and asks the provider again on every get().
 */
package su.nornetia.ucim.presentationLayer.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.Informable;
import su.nornetia.mvvm.informer.InformingViewModel;

public final class InformingModule_ProvideFactory implements Factory<InformingViewModel> {
  private final InformingModule module;

  private final Provider<Informable> informableProvider;

  public InformingModule_ProvideFactory(
      InformingModule module, Provider<Informable> informableProvider) {
    this.module = module;
    this.informableProvider = informableProvider;
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if provide returns
   * null, so a caller never receives null from this factory.
   */
  @Override
  public InformingViewModel get() {
    return Preconditions.checkNotNull(
        module.provide(informableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InformingViewModel> create(
      InformingModule module, Provider<Informable> informableProvider) {
    return new InformingModule_ProvideFactory(module, informableProvider);
  }
}
