/*
 * Populates an existing CreateChatFromP2PActivity from five providers: UI helper, resources
 * service, presenter, connection panel controller and incoming message panel controller. Four are
 * resolved here with get and written directly into the activity's fields. The presenter provider
 * is handed unresolved to MvpActivityBase_MembersInjector.injectPresenter, which decides how the
 * base activity receives it. The providers are asked again on every injection, so reuse of
 * instances across activities depends on their scoping.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PPresenterInterface;

public final class CreateChatFromP2PActivity_MembersInjector
    implements MembersInjector<CreateChatFromP2PActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  /**
   * Never resolved in this class; it is forwarded as-is to the base activity injector.
   */
  private final Provider<CreateChatFromP2PPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider;

  public CreateChatFromP2PActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<CreateChatFromP2PPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
  }

  /**
   * Static equivalent of the constructor; the five providers must come in the same order as the
   * constructor's parameters.
   */
  public static MembersInjector<CreateChatFromP2PActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<CreateChatFromP2PPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    return new CreateChatFromP2PActivity_MembersInjector(commonUIHelperProvider, resourcesServiceProvider, presenterProvider, connectionPanelControllerProvider, incomingMessagePanelControllerProvider);
  }

  @Override
  public void injectMembers(CreateChatFromP2PActivity instance) {
    // Null is rejected before any provider is called, so no dependency is created for a failed
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order here is fixed: the UI helper and resources service are set, then the base-class
    // presenter step runs, then the two panel controllers. Anything the presenter step triggers
    // sees the first two fields set and the controllers still unset, unlike the fragment
    // injectors, where the presenter comes first.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
  }
}
