/*
 * Builds MessagesSender objects from five providers that are held for the factory's lifetime. The
 * constructor and create take the same providers in the same order and only store them, so nothing
 * is resolved until get runs. Each get call asks every provider once and passes the five results
 * to a new MessagesSender. The factory itself keeps no built objects between calls.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors.SendProcessor;

public final class MessagesSender_Factory implements Factory<MessagesSender> {
  private final Provider<ShareScreenParams> screenParamsProvider;

  private final Provider<UserSessionManagingInterface> userSessionManagerProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  /**
   * Both send-processor providers have the SendProcessor type, so only their position tells them
   * apart. Wherever the five providers are passed, the text one must stay fourth and the
   * attachment one fifth.
   */
  private final Provider<SendProcessor> textMessageSendProcessorProvider;

  private final Provider<SendProcessor> attachmentMessageSendProcessorProvider;

  public MessagesSender_Factory(Provider<ShareScreenParams> screenParamsProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<SendProcessor> textMessageSendProcessorProvider,
      Provider<SendProcessor> attachmentMessageSendProcessorProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.textMessageSendProcessorProvider = textMessageSendProcessorProvider;
    this.attachmentMessageSendProcessorProvider = attachmentMessageSendProcessorProvider;
  }

  @Override
  public MessagesSender get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order.
    // If one throws, the later ones are not asked and no MessagesSender is built.
    return new MessagesSender(screenParamsProvider.get(), userSessionManagerProvider.get(), keyValueStorageServiceProvider.get(), textMessageSendProcessorProvider.get(), attachmentMessageSendProcessorProvider.get());
  }

  public static Factory<MessagesSender> create(Provider<ShareScreenParams> screenParamsProvider,
      Provider<UserSessionManagingInterface> userSessionManagerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<SendProcessor> textMessageSendProcessorProvider,
      Provider<SendProcessor> attachmentMessageSendProcessorProvider) {
    // Static entry point with the same effect as the constructor; it returns the factory typed as
    // the Factory interface.
    return new MessagesSender_Factory(screenParamsProvider, userSessionManagerProvider, keyValueStorageServiceProvider, textMessageSendProcessorProvider, attachmentMessageSendProcessorProvider);
  }
}
