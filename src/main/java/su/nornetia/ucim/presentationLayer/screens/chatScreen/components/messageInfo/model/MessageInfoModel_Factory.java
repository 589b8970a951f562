/*
 * Builds MessageInfoModel instances for Dagger from six providers and a MembersInjector. create
 * stores the collaborators, and each get() draws one value from every provider and passes them
 * positionally to the MessageInfoModel constructor. It then runs member injection on the new
 * object before returning it. The screen parameters, the rooms and messages database services, the
 * key-value storage, the view converters facade and the coroutine UI manager reach the model at
 * construction, while anything the members injector sets arrives only afterwards.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MessageInfoScreenParams;

public final class MessageInfoModel_Factory implements Factory<MessageInfoModel> {
  /**
   * Runs against each new model after its constructor returns, so injected members are not yet set
   * while the constructor executes.
   */
  private final MembersInjector<MessageInfoModel> messageInfoModelMembersInjector;

  /**
   * get() on this provider is the first call made when a model is built, because Java evaluates
   * the constructor arguments left to right.
   */
  private final Provider<MessageInfoScreenParams> screenParamsProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public MessageInfoModel_Factory(
      MembersInjector<MessageInfoModel> messageInfoModelMembersInjector,
      Provider<MessageInfoScreenParams> screenParamsProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.messageInfoModelMembersInjector = messageInfoModelMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.messagesDbProvider = messagesDbProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.viewConvertersFacadeProvider = viewConvertersFacadeProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public MessageInfoModel get() {
    // A new MessageInfoModel is created on every call. If any provider throws, no model is
    // constructed and the members injector never runs.
    return MembersInjectors.injectMembers(
        messageInfoModelMembersInjector,
        new MessageInfoModel(
            screenParamsProvider.get(),
            roomsDbProvider.get(),
            messagesDbProvider.get(),
            keyValueStorageServiceProvider.get(),
            viewConvertersFacadeProvider.get(),
            coroutinesManagerProvider.get()));
  }

  /**
   * Static entry point that matches the constructor, returned as the Factory interface type so
   * callers do not depend on this class.
   */
  public static Factory<MessageInfoModel> create(
      MembersInjector<MessageInfoModel> messageInfoModelMembersInjector,
      Provider<MessageInfoScreenParams> screenParamsProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ViewConvertersFacadeInterface> viewConvertersFacadeProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new MessageInfoModel_Factory(
        messageInfoModelMembersInjector,
        screenParamsProvider,
        roomsDbProvider,
        messagesDbProvider,
        keyValueStorageServiceProvider,
        viewConvertersFacadeProvider,
        coroutinesManagerProvider);
  }
}
