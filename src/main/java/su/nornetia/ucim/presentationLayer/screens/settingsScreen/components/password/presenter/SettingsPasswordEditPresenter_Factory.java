/*
 * Builds SettingsPasswordEditPresenter instances for Dagger. Each get() call resolves four values
 * from their providers: the parent settings-screen link, the resources service, the password edit
 * model and the connection panel controller. It builds a new presenter with them and applies the
 * stored members injector before returning it. The presenter receives its model through an
 * interface provider, so the binding behind modelProvider decides which model implementation it
 * gets, not this class.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.common.SettingsScreenPresenterLinkToChildInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.model.SettingsPasswordEditModelInterface;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SettingsPasswordEditPresenter_Factory implements Factory<SettingsPasswordEditPresenter> {
  private final MembersInjector<SettingsPasswordEditPresenter> settingsPasswordEditPresenterMembersInjector;

  // Supplies the presenter's link to its parent settings screen. It is resolved once per get()
  // call and passed first to the constructor.
  private final Provider<SettingsScreenPresenterLinkToChildInterface> screenProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<SettingsPasswordEditModelInterface> modelProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  public SettingsPasswordEditPresenter_Factory(
      MembersInjector<SettingsPasswordEditPresenter> settingsPasswordEditPresenterMembersInjector,
      Provider<SettingsScreenPresenterLinkToChildInterface> screenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<SettingsPasswordEditModelInterface> modelProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    this.settingsPasswordEditPresenterMembersInjector = settingsPasswordEditPresenterMembersInjector;
    this.screenProvider = screenProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.modelProvider = modelProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
  }

  @Override
  public SettingsPasswordEditPresenter get() {
    // Construction happens before member injection, and the four providers are called left to
    // right. If any of them throws, no presenter is returned and the members injector never runs.
    return MembersInjectors.injectMembers(settingsPasswordEditPresenterMembersInjector, new SettingsPasswordEditPresenter(screenProvider.get(), resourcesServiceProvider.get(), modelProvider.get(), connectionPanelControllerProvider.get()));
  }

  // Same wiring as the constructor, exposed as a static method that returns the Factory interface.
  public static Factory<SettingsPasswordEditPresenter> create(
      MembersInjector<SettingsPasswordEditPresenter> settingsPasswordEditPresenterMembersInjector,
      Provider<SettingsScreenPresenterLinkToChildInterface> screenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<SettingsPasswordEditModelInterface> modelProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    return new SettingsPasswordEditPresenter_Factory(settingsPasswordEditPresenterMembersInjector, screenProvider, resourcesServiceProvider, modelProvider, connectionPanelControllerProvider);
  }
}
