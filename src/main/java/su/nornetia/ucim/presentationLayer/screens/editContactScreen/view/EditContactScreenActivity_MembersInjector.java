/*
 * Injects the fields of an already created EditContactScreenActivity from five providers captured
 * once at construction. injectMembers uses them in a fixed order: UI helper, resources service,
 * presenter, connection panel controller, incoming message panel controller. Four values are
 * written directly to activity fields. The presenter provider is handed to
 * MvpActivityBase_MembersInjector, so the base activity class decides how its presenter field is
 * filled.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.presenter.EditContactScreenPresenterInterface;

public final class EditContactScreenActivity_MembersInjector implements MembersInjector<EditContactScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  /**
   * Typed to this screen's presenter interface. Unlike the other four, this provider is passed on
   * as a provider and is not read in this class.
   */
  private final Provider<EditContactScreenPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider;

  public EditContactScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<EditContactScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
  }

  public static MembersInjector<EditContactScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<EditContactScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    return new EditContactScreenActivity_MembersInjector(commonUIHelperProvider, resourcesServiceProvider, presenterProvider, connectionPanelControllerProvider, incomingMessagePanelControllerProvider);
  }

  @Override
  public void injectMembers(EditContactScreenActivity instance) {
    // Throws before any provider is touched, so a null activity leaves all five providers
    // unconsulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // Passes the provider itself rather than a value, leaving the presenter lookup to the base
    // class helper. Any lookup there happens after the resources service is set and before the two
    // panel controllers are requested.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
  }
}
