/*
 * Fills the presenter and common UI helper fields of an MvpFragmentBase from two stored providers,
 * writing them directly into the fragment. injectPresenter refreshes only the presenter.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

/**
 * The bound on TP ties the presenter provider to presenters that accept the fragment's view type
 * TV.
 */
public final class MvpFragmentBase_MembersInjector<TV extends ViewInterface, TP extends PresenterBaseInterface<? super TV>> implements MembersInjector<MvpFragmentBase<TV, TP>> {
  private final Provider<TP> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public MvpFragmentBase_MembersInjector(Provider<TP> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  public static <TV extends ViewInterface, TP extends PresenterBaseInterface<? super TV>> MembersInjector<MvpFragmentBase<TV, TP>> create(
      Provider<TP> presenterProvider, Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new MvpFragmentBase_MembersInjector<TV, TP>(presenterProvider, commonUIHelperProvider);
  }

  @Override
  public void injectMembers(MvpFragmentBase<TV, TP> instance) {
    // Null is rejected before either provider is asked, so this failure leaves no field half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.commonUIHelper = commonUIHelperProvider.get();
  }

  /**
   * Assigns just the presenter from the given provider and skips the null check that injectMembers
   * does.
   */
  public static <TV extends ViewInterface, TP extends PresenterBaseInterface<? super TV>> void injectPresenter(
      MvpFragmentBase<TV, TP> instance, Provider<TP> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
