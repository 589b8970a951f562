/*
 * Sets the presenter field of an MvpViewBase from the one provider supplied to create. It does
 * this either through injectMembers, which checks for null, or through the static injectPresenter,
 * which does not.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpViewBase_MembersInjector<TV extends ViewInterface, TP extends PresenterBaseInterface<? super TV>> implements MembersInjector<MvpViewBase<TV, TP>> {
  private final Provider<TP> presenterProvider;

  public MvpViewBase_MembersInjector(Provider<TP> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <TV extends ViewInterface, TP extends PresenterBaseInterface<? super TV>> MembersInjector<MvpViewBase<TV, TP>> create(
      Provider<TP> presenterProvider) {
    return new MvpViewBase_MembersInjector<TV, TP>(presenterProvider);
  }

  @Override
  public void injectMembers(MvpViewBase<TV, TP> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is requested from the provider on every call, so repeated injection replaces the
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  public static <TV extends ViewInterface, TP extends PresenterBaseInterface<? super TV>> void injectPresenter(
      MvpViewBase<TV, TP> instance, Provider<TP> presenterProvider) {
    // Writing the field from outside the class requires presenter to be visible within this
    // package.
    instance.presenter = presenterProvider.get();
  }
}
