/*
 * Creates SettingsScreenPresenter instances in two stages: the constructor receives the screen
 * params and the screens router from their providers, then the supplied MembersInjector fills the
 * presenter's injectable members.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.SettingsScreenParams;

public final class SettingsScreenPresenter_Factory implements Factory<SettingsScreenPresenter> {
  /**
   * Applied only after construction, so members it sets are not yet available inside the
   * SettingsScreenPresenter constructor.
   */
  private final MembersInjector<SettingsScreenPresenter> settingsScreenPresenterMembersInjector;

  private final Provider<SettingsScreenParams> screenParamsProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  public SettingsScreenPresenter_Factory(
      MembersInjector<SettingsScreenPresenter> settingsScreenPresenterMembersInjector,
      Provider<SettingsScreenParams> screenParamsProvider,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    this.settingsScreenPresenterMembersInjector = settingsScreenPresenterMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.screensRouterProvider = screensRouterProvider;
  }

  @Override
  public SettingsScreenPresenter get() {
    // Each call builds a new presenter from fresh provider values, and
    // MembersInjectors.injectMembers runs the injector on that presenter and returns the same
    // instance.
    return MembersInjectors.injectMembers(settingsScreenPresenterMembersInjector, new SettingsScreenPresenter(screenParamsProvider.get(), screensRouterProvider.get()));
  }

  public static Factory<SettingsScreenPresenter> create(
      MembersInjector<SettingsScreenPresenter> settingsScreenPresenterMembersInjector,
      Provider<SettingsScreenParams> screenParamsProvider,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    return new SettingsScreenPresenter_Factory(settingsScreenPresenterMembersInjector, screenParamsProvider, screensRouterProvider);
  }
}
