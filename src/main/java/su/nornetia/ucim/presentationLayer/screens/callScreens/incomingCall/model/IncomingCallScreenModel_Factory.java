/*
 * Constructs IncomingCallScreenModel instances. get() reads eight providers and passes their
 * values to the model's constructor: an app context, the incoming call screen params, the instant
 * messaging call web service, the rooms database service, the key-value storage service, the audio
 * source service, the coroutines UI manager and the chat call REST API. It then lets the members
 * injector set any injectable fields on the result. The providers are captured once by the
 * constructor or create(), so one factory serves every get() call.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.restapi.api.ChatCallApi;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams;

public final class IncomingCallScreenModel_Factory implements Factory<IncomingCallScreenModel> {
  /**
   * Runs only after the constructor returns, so the model's constructor can rely on its eight
   * arguments but not on fields this injector sets.
   */
  private final MembersInjector<IncomingCallScreenModel> incomingCallScreenModelMembersInjector;

  private final Provider<Context> appContextProvider;

  /**
   * Has the same params type that the incoming call module factory returns, so a component can
   * bind this provider to that factory. If it is bound that way, the non-null check there also
   * guarantees a non-null argument here.
   */
  private final Provider<IncomingCallScreenParams> startScreenParamsProvider;

  private final Provider<InstantMessagingCallWebServiceInterface> instantMessagingCallServiceProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<AudioSourceServiceInterface> audioServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  private final Provider<ChatCallApi> chatCallApiProvider;

  public IncomingCallScreenModel_Factory(
      MembersInjector<IncomingCallScreenModel> incomingCallScreenModelMembersInjector,
      Provider<Context> appContextProvider,
      Provider<IncomingCallScreenParams> startScreenParamsProvider,
      Provider<InstantMessagingCallWebServiceInterface> instantMessagingCallServiceProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<AudioSourceServiceInterface> audioServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<ChatCallApi> chatCallApiProvider) {
    this.incomingCallScreenModelMembersInjector = incomingCallScreenModelMembersInjector;
    this.appContextProvider = appContextProvider;
    this.startScreenParamsProvider = startScreenParamsProvider;
    this.instantMessagingCallServiceProvider = instantMessagingCallServiceProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.audioServiceProvider = audioServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
    this.chatCallApiProvider = chatCallApiProvider;
  }

  @Override
  public IncomingCallScreenModel get() {
    // Java evaluates arguments left to right, so the providers are read in the order listed, each
    // once per get(). The argument order must match the constructor's parameter order, and type
    // checking is the only guard on that match.
    return MembersInjectors.injectMembers(
        incomingCallScreenModelMembersInjector,
        new IncomingCallScreenModel(
            appContextProvider.get(),
            startScreenParamsProvider.get(),
            instantMessagingCallServiceProvider.get(),
            roomsDbProvider.get(),
            keyValueStorageServiceProvider.get(),
            audioServiceProvider.get(),
            coroutinesManagerProvider.get(),
            chatCallApiProvider.get()));
  }

  /**
   * Static entry point that wiring code uses instead of the constructor. It takes the same nine
   * arguments in the same order and adds no checks of its own.
   */
  public static Factory<IncomingCallScreenModel> create(
      MembersInjector<IncomingCallScreenModel> incomingCallScreenModelMembersInjector,
      Provider<Context> appContextProvider,
      Provider<IncomingCallScreenParams> startScreenParamsProvider,
      Provider<InstantMessagingCallWebServiceInterface> instantMessagingCallServiceProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<AudioSourceServiceInterface> audioServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<ChatCallApi> chatCallApiProvider) {
    return new IncomingCallScreenModel_Factory(
        incomingCallScreenModelMembersInjector,
        appContextProvider,
        startScreenParamsProvider,
        instantMessagingCallServiceProvider,
        roomsDbProvider,
        keyValueStorageServiceProvider,
        audioServiceProvider,
        coroutinesManagerProvider,
        chatCallApiProvider);
  }
}
