/*
 * Injects the two field dependencies of a ConferencesMainScreenFragment: the presenter goes
 * through the shared MVP fragment base helper, and the UI helper is assigned directly. Providers
 * are stored at construction and queried only when injectMembers runs.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter.ConferencesPresenter;

public final class ConferencesMainScreenFragment_MembersInjector
    implements MembersInjector<ConferencesMainScreenFragment> {
  private final Provider<ConferencesPresenter> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public ConferencesMainScreenFragment_MembersInjector(
      Provider<ConferencesPresenter> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  public static MembersInjector<ConferencesMainScreenFragment> create(
      Provider<ConferencesPresenter> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new ConferencesMainScreenFragment_MembersInjector(
        presenterProvider, commonUIHelperProvider);
  }

  @Override
  public void injectMembers(ConferencesMainScreenFragment instance) {
    // Null is refused before either provider or the base helper is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider object itself is passed, not a fetched presenter, so when and how often the
    // presenter is obtained is left to the base class helper.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
  }
}
