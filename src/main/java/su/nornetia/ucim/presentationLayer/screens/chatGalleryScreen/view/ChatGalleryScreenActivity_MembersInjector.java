/*
 * Fills the injectable fields of a ChatGalleryScreenActivity from six providers kept since
 * construction. The create method and the constructor only store the providers, so nothing is
 * resolved until injectMembers runs, and each call asks every provider anew. injectMembers sets
 * the UI helper and resources service, passes the presenter provider to the MVP activity base
 * injector, and then sets the connection panel, incoming message panel and external app actions
 * helpers. The caller must pass a non-null activity.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.presenter.ChatGalleryScreenPresenterInterface;

public final class ChatGalleryScreenActivity_MembersInjector
    implements MembersInjector<ChatGalleryScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ChatGalleryScreenPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface>
      incomingMessagePanelControllerProvider;

  private final Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider;

  public ChatGalleryScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ChatGalleryScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
    this.externalAppActionsHelperProvider = externalAppActionsHelperProvider;
  }

  /**
   * Equivalent to calling the constructor. Providers are stored as given, without null checks, so
   * a missing provider only shows up later as a NullPointerException inside injectMembers.
   */
  public static MembersInjector<ChatGalleryScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ChatGalleryScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider) {
    return new ChatGalleryScreenActivity_MembersInjector(
        commonUIHelperProvider,
        resourcesServiceProvider,
        presenterProvider,
        connectionPanelControllerProvider,
        incomingMessagePanelControllerProvider,
        externalAppActionsHelperProvider);
  }

  @Override
  public void injectMembers(ChatGalleryScreenActivity instance) {
    // A null target fails fast here with an explicit message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this fixed order. If a provider throws, the fields set before it stay
    // assigned and the later ones stay untouched.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // Presenter injection is delegated to MvpActivityBase_MembersInjector, which receives the
    // provider itself rather than a resolved presenter, so when and how the presenter is obtained
    // is decided there.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
    instance.externalAppActionsHelper = externalAppActionsHelperProvider.get();
  }
}
