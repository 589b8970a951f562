/*
 * Fills the injectable members of a SettingsScreenActivity from five providers: a UI helper, a
 * resources service, the settings presenter, and controllers for the connection panel and the
 * incoming message panel. The create factory or the constructor captures the providers once, and
 * injectMembers then reads each of them for every activity instance it is given. The order is
 * fixed: the two plain fields are written first, then the presenter through
 * MvpActivityBase_MembersInjector, then the two panel controllers.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.presenter.SettingsScreenPresenterInterface;

public final class SettingsScreenActivity_MembersInjector implements MembersInjector<SettingsScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  /**
   * Unlike the other providers, this one is never read here; it is handed whole to the base
   * activity's injector.
   */
  private final Provider<SettingsScreenPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider;

  public SettingsScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<SettingsScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface so callers do not depend
   * on this class.
   */
  public static MembersInjector<SettingsScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<SettingsScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    return new SettingsScreenActivity_MembersInjector(commonUIHelperProvider, resourcesServiceProvider, presenterProvider, connectionPanelControllerProvider, incomingMessagePanelControllerProvider);
  }

  @Override
  public void injectMembers(SettingsScreenActivity instance) {
    // A null activity is refused before any provider is touched, so no dependency is created for
    // an instance that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // The base activity's injector receives the provider itself rather than a value, and runs
    // between the plain fields and the panel controllers.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // Both panel controllers are fetched last; if either provider throws, every field written
    // before it stays set while the later one does not.
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
  }
}
