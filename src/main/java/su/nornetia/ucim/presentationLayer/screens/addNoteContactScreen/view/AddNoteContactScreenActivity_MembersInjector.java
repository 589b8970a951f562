/*
 * Fills the injectable fields of an AddNoteContactScreenActivity from five providers. The
 * constructor, or create, stores the providers once, and each injectMembers call resolves them
 * again. It assigns the UI helper and resources service directly and routes the presenter through
 * the MVP base-activity injector. It then assigns the connection-panel and incoming-message-panel
 * controllers, always in that fixed order.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter.AddNoteContactScreenPresenterInterface;

public final class AddNoteContactScreenActivity_MembersInjector
    implements MembersInjector<AddNoteContactScreenActivity> {
  /**
   * Each provider field is final and kept for the injector's lifetime. get() is only called inside
   * injectMembers, so nothing is resolved at construction time.
   */
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<AddNoteContactScreenPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface>
      incomingMessagePanelControllerProvider;

  public AddNoteContactScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AddNoteContactScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, passing the five providers on in the same
   * order.
   */
  public static MembersInjector<AddNoteContactScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AddNoteContactScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider) {
    return new AddNoteContactScreenActivity_MembersInjector(
        commonUIHelperProvider,
        resourcesServiceProvider,
        presenterProvider,
        connectionPanelControllerProvider,
        incomingMessagePanelControllerProvider);
  }

  @Override
  public void injectMembers(AddNoteContactScreenActivity instance) {
    // A null target is rejected at once with a NullPointerException, so no provider is resolved
    // and no field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must be reachable, not private, on the activity, and
    // each get() here runs once per injection.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // The presenter provider itself is passed on rather than a resolved presenter, so whether and
    // when get() runs is up to MvpActivityBase_MembersInjector.
    MvpActivityBase_MembersInjector.injectPresenter(
        instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
  }
}
