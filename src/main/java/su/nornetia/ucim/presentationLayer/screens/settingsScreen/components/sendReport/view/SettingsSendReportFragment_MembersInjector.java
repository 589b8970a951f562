/*
 * Fills the injectable members of a SettingsSendReportFragment that already exists, without
 * creating one. The presenter is routed through the base MVP fragment's injector. The common UI
 * helper is assigned straight to the fragment's field, which therefore must be visible from this
 * package.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.presenter.SettingsSendReportPresenterInterface;

public final class SettingsSendReportFragment_MembersInjector implements MembersInjector<SettingsSendReportFragment> {
  private final Provider<SettingsSendReportPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public SettingsSendReportFragment_MembersInjector(
      Provider<SettingsSendReportPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  public static MembersInjector<SettingsSendReportFragment> create(
      Provider<SettingsSendReportPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new SettingsSendReportFragment_MembersInjector(presenterProvider, commonUIHelperProvider);
  }

  @Override
  public void injectMembers(SettingsSendReportFragment instance) {
    // Rejects a null fragment up front with a NullPointerException, so no provider is consulted
    // for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider rather than an instance, so the base-class injector decides when the
    // presenter is obtained.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
  }
}
