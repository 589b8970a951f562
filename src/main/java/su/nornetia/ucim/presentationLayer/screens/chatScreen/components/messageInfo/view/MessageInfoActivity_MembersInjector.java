/*
 * Fills the dependency fields of an already constructed MessageInfoActivity from six providers
 * held by this injector. The constructor and the static create method only store the providers, so
 * nothing is fetched until injectMembers runs. Each run calls get on every provider once, in field
 * order. Five values are written straight into the activity's fields, while the presenter provider
 * is handed to the base MVP activity's injector helper.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.presenter.MessageInfoPresenterInterface;

public final class MessageInfoActivity_MembersInjector implements MembersInjector<MessageInfoActivity> {
  /**
   * Each field holds a Provider rather than a value, so whether repeated injections receive the
   * same object or a new one depends on the provider passed in.
   */
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<MessageInfoPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider;

  private final Provider<AvatarsLoaderInterface> avatarLoaderProvider;

  /**
   * Stores the six providers without calling get and without null checks, so a null provider fails
   * only later, inside injectMembers.
   */
  public MessageInfoActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MessageInfoPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
  }

  /**
   * Static shortcut for the constructor with the same parameter order; each call returns a new
   * injector.
   */
  public static MembersInjector<MessageInfoActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MessageInfoPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider) {
    return new MessageInfoActivity_MembersInjector(commonUIHelperProvider, resourcesServiceProvider, presenterProvider, connectionPanelControllerProvider, incomingMessagePanelControllerProvider, avatarLoaderProvider);
  }

  @Override
  public void injectMembers(MessageInfoActivity instance) {
    // A null activity is rejected before any provider is asked for a value, so no dependencies are
    // fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment requires these activity fields to be visible from this package, so making
    // any of them private would break this line.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // The presenter step passes the Provider itself, not a fetched value, to the base activity's
    // injector helper, and it runs between the resources service and connection panel steps.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
    // If any get call above throws, the fields assigned before it stay set and the later ones stay
    // unset, leaving the activity partly injected.
    instance.avatarLoader = avatarLoaderProvider.get();
  }
}
