/*
 * Fills the injectable fields of an existing GroupChatInfoScreenActivity from five providers given
 * at construction. injectMembers sets the common UI helper and resources service directly and
 * delegates the presenter to MvpActivityBase_MembersInjector. It then sets the connection panel
 * and incoming message panel controllers. It never creates the activity itself, so it must run
 * before the activity touches any of these fields.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.presenter.GroupChatInfoScreenPresenterInterface;

public final class GroupChatInfoScreenActivity_MembersInjector implements MembersInjector<GroupChatInfoScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  /**
   * This provider is never read into a field here. It is passed whole to the base-class injector,
   * which assigns the presenter.
   */
  private final Provider<GroupChatInfoScreenPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider;

  public GroupChatInfoScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<GroupChatInfoScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector typed as
   * MembersInjector<GroupChatInfoScreenActivity>.
   */
  public static MembersInjector<GroupChatInfoScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<GroupChatInfoScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    return new GroupChatInfoScreenActivity_MembersInjector(commonUIHelperProvider, resourcesServiceProvider, presenterProvider, connectionPanelControllerProvider, incomingMessagePanelControllerProvider);
  }

  @Override
  public void injectMembers(GroupChatInfoScreenActivity instance) {
    // Rejects null up front, so the failure states its cause instead of surfacing as a
    // NullPointerException on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // The presenter field belongs to MvpActivityBase, so that class's injector handles it using
    // the same provider. Each provider is called once per injection, giving one activity exactly
    // one value per field.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
  }
}
