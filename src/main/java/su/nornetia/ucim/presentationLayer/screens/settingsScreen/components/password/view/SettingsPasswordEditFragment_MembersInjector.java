/*
 * Injects dependencies into an existing SettingsPasswordEditFragment for Dagger. injectMembers
 * first hands the presenter provider to the MVP fragment base-class injector. It then sets the
 * fragment's common UI helper field from its own provider.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.view;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.presenter.SettingsPasswordEditPresenterInterface;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SettingsPasswordEditFragment_MembersInjector implements MembersInjector<SettingsPasswordEditFragment> {
  private final Provider<SettingsPasswordEditPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public SettingsPasswordEditFragment_MembersInjector(
      Provider<SettingsPasswordEditPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  public static MembersInjector<SettingsPasswordEditFragment> create(
      Provider<SettingsPasswordEditPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new SettingsPasswordEditFragment_MembersInjector(presenterProvider, commonUIHelperProvider);
  }

  @Override
  public void injectMembers(SettingsPasswordEditFragment instance) {
    // A null fragment is rejected with a NullPointerException before either provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider itself is passed on, not a resolved presenter, so the base-class injector
    // decides when and how the presenter value is read. This step runs before the helper is set.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
  }
}
