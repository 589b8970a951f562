/*
 * Fills the presenter and common UI helper fields of an MvpFragmentRestartableBase from two
 * providers kept since create, assigning them straight into the fragment's fields.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class MvpFragmentRestartableBase_MembersInjector<TV extends ViewInterface, TP extends PresenterBaseInterface<? super TV>> implements MembersInjector<MvpFragmentRestartableBase<TV, TP>> {
  private final Provider<TP> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public MvpFragmentRestartableBase_MembersInjector(Provider<TP> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  public static <TV extends ViewInterface, TP extends PresenterBaseInterface<? super TV>> MembersInjector<MvpFragmentRestartableBase<TV, TP>> create(
      Provider<TP> presenterProvider, Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new MvpFragmentRestartableBase_MembersInjector<TV, TP>(presenterProvider, commonUIHelperProvider);
  }

  @Override
  public void injectMembers(MvpFragmentRestartableBase<TV, TP> instance) {
    // The null check runs before any provider, so a null target throws without touching them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the helper. Each injection asks the providers again, so
    // re-injecting a fragment replaces both fields.
    instance.presenter = presenterProvider.get();
    instance.commonUIHelper = commonUIHelperProvider.get();
  }
}
