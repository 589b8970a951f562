/*
 * Injects five fields into a DialPadScreenActivity after the activity object has been created. The
 * UI helper, resources service and both popup panel controllers are resolved with get() and
 * assigned directly. The presenter Provider instead goes to
 * MvpActivityBase_MembersInjector.injectPresenter, which sets the field declared on the shared MVP
 * activity base. A null activity is rejected with NullPointerException before any Provider is
 * touched.
 */
package su.nornetia.ucim.presentationLayer.screens.dialPadScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.presenter.DialPadScreenPresenterInterface;

public final class DialPadScreenActivity_MembersInjector implements MembersInjector<DialPadScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  /**
   * Typed to the presenter interface, so the activity depends only on
   * DialPadScreenPresenterInterface and not on a concrete presenter.
   */
  private final Provider<DialPadScreenPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider;

  public DialPadScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<DialPadScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
  }

  public static MembersInjector<DialPadScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<DialPadScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    return new DialPadScreenActivity_MembersInjector(commonUIHelperProvider, resourcesServiceProvider, presenterProvider, connectionPanelControllerProvider, incomingMessagePanelControllerProvider);
  }

  @Override
  public void injectMembers(DialPadScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments run in a fixed order. If a Provider throws here, later fields such as the
    // panel controllers are left unset.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // Delegated rather than assigned, because the presenter field belongs to the base activity.
    // Passing the Provider leaves how it is used to the base injector.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    // Set last, after the presenter, in the same order as the constructor arguments above.
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
  }
}
