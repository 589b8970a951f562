/*
 * Builds SettingsSendReportPresenter instances. get() pulls the model, the parent settings-screen
 * link and the resources service from three providers and passes them to the presenter
 * constructor. It then runs member injection on the new object before returning it. The static
 * create() wraps the same four arguments in a new factory.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.common.SettingsScreenPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.sendReport.model.SettingsSendReportModelInterface;

public final class SettingsSendReportPresenter_Factory implements Factory<SettingsSendReportPresenter> {
  /**
   * Applies field and method injection only after construction, so any member it sets is still
   * unset while the presenter constructor runs.
   */
  private final MembersInjector<SettingsSendReportPresenter> settingsSendReportPresenterMembersInjector;

  private final Provider<SettingsSendReportModelInterface> modelProvider;

  /**
   * Provider of the parent settings screen's link, which is handed to the child presenter as its
   * second constructor argument.
   */
  private final Provider<SettingsScreenPresenterLinkToChildInterface> screenProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public SettingsSendReportPresenter_Factory(
      MembersInjector<SettingsSendReportPresenter> settingsSendReportPresenterMembersInjector,
      Provider<SettingsSendReportModelInterface> modelProvider,
      Provider<SettingsScreenPresenterLinkToChildInterface> screenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.settingsSendReportPresenterMembersInjector = settingsSendReportPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.screenProvider = screenProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public SettingsSendReportPresenter get() {
    // Construction comes first and member injection second, and the injector returns the same
    // presenter it was given. Because of the `new`, every call yields a fresh presenter.
    return MembersInjectors.injectMembers(
        settingsSendReportPresenterMembersInjector,
        new SettingsSendReportPresenter(
            modelProvider.get(), screenProvider.get(), resourcesServiceProvider.get()));
  }

  public static Factory<SettingsSendReportPresenter> create(
      MembersInjector<SettingsSendReportPresenter> settingsSendReportPresenterMembersInjector,
      Provider<SettingsSendReportModelInterface> modelProvider,
      Provider<SettingsScreenPresenterLinkToChildInterface> screenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new SettingsSendReportPresenter_Factory(
        settingsSendReportPresenterMembersInjector,
        modelProvider,
        screenProvider,
        resourcesServiceProvider);
  }
}
