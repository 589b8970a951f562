/*
 * Builds an OutgoingCallScreenModel on demand. Each get() takes one value from each of six
 * providers (screen params, call web service, rooms database, key-value storage, audio source and
 * coroutine manager), constructs the model with them, then runs the members injector on it and
 * returns that same object. Nothing is fetched before get(), and every call asks all providers
 * again, so sharing between models depends on the providers supplied.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.OutgoingCallScreenParams;

public final class OutgoingCallScreenModel_Factory implements Factory<OutgoingCallScreenModel> {
  /**
   * Applied after the constructor returns, so it works on a complete model.
   */
  private final MembersInjector<OutgoingCallScreenModel> outgoingCallScreenModelMembersInjector;

  private final Provider<OutgoingCallScreenParams> screenParamsProvider;

  private final Provider<InstantMessagingCallWebServiceInterface>
      instantMessagingCallServiceProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<AudioSourceServiceInterface> audioServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  /**
   * Stores the seven arguments without calling any provider; a null one surfaces only as a
   * NullPointerException in get().
   */
  public OutgoingCallScreenModel_Factory(
      MembersInjector<OutgoingCallScreenModel> outgoingCallScreenModelMembersInjector,
      Provider<OutgoingCallScreenParams> screenParamsProvider,
      Provider<InstantMessagingCallWebServiceInterface> instantMessagingCallServiceProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<AudioSourceServiceInterface> audioServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.outgoingCallScreenModelMembersInjector = outgoingCallScreenModelMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.instantMessagingCallServiceProvider = instantMessagingCallServiceProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.audioServiceProvider = audioServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are called in the order listed. A
   * provider that throws stops the rest and no model is returned.
   */
  @Override
  public OutgoingCallScreenModel get() {
    // injectMembers hands the newly built model to the injector and returns it, so the caller gets
    // the injected instance itself.
    return MembersInjectors.injectMembers(
        outgoingCallScreenModelMembersInjector,
        new OutgoingCallScreenModel(
            screenParamsProvider.get(),
            instantMessagingCallServiceProvider.get(),
            roomsDbProvider.get(),
            keyValueStorageServiceProvider.get(),
            audioServiceProvider.get(),
            coroutinesManagerProvider.get()));
  }

  /**
   * Same parameters and order as the constructor; returns only the Factory interface.
   */
  public static Factory<OutgoingCallScreenModel> create(
      MembersInjector<OutgoingCallScreenModel> outgoingCallScreenModelMembersInjector,
      Provider<OutgoingCallScreenParams> screenParamsProvider,
      Provider<InstantMessagingCallWebServiceInterface> instantMessagingCallServiceProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<AudioSourceServiceInterface> audioServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new OutgoingCallScreenModel_Factory(
        outgoingCallScreenModelMembersInjector,
        screenParamsProvider,
        instantMessagingCallServiceProvider,
        roomsDbProvider,
        keyValueStorageServiceProvider,
        audioServiceProvider,
        coroutinesManagerProvider);
  }
}
