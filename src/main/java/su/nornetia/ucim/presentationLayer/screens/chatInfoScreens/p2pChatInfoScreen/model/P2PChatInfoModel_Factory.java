/*
 * Builds a P2PChatInfoModel by resolving seven dependencies and passing them to its constructor.
 * These are the screen parameters, contact facade, user and instant messaging web services, rooms
 * database, key-value storage and coroutines UI manager. A MembersInjector then fills any injected
 * fields. Nothing is resolved when the factory is built; the providers are only read in get(), and
 * each get() constructs a new model.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.P2PChatInfoScreenParam;

public final class P2PChatInfoModel_Factory implements Factory<P2PChatInfoModel> {
  /**
   * Runs only after the constructor returns, so field injection always works on a fully
   * constructed model.
   */
  private final MembersInjector<P2PChatInfoModel> p2PChatInfoModelMembersInjector;

  /**
   * Each of the seven providers maps to one parameter of P2PChatInfoModel's constructor, in the
   * order used in get().
   */
  private final Provider<P2PChatInfoScreenParam> screenParamsProvider;

  private final Provider<ContactFacadeServiceInterface> contactsServiceProvider;

  private final Provider<UserWebServiceInterface> userServiceProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public P2PChatInfoModel_Factory(
      MembersInjector<P2PChatInfoModel> p2PChatInfoModelMembersInjector,
      Provider<P2PChatInfoScreenParam> screenParamsProvider,
      Provider<ContactFacadeServiceInterface> contactsServiceProvider,
      Provider<UserWebServiceInterface> userServiceProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.p2PChatInfoModelMembersInjector = p2PChatInfoModelMembersInjector;
    this.screenParamsProvider = screenParamsProvider;
    this.contactsServiceProvider = contactsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public P2PChatInfoModel get() {
    // Arguments are evaluated left to right, so the screen parameters are resolved first and the
    // coroutines manager last. If any provider throws, creation stops before the model exists, and
    // member injection is skipped.
    return MembersInjectors.injectMembers(p2PChatInfoModelMembersInjector, new P2PChatInfoModel(screenParamsProvider.get(), contactsServiceProvider.get(), userServiceProvider.get(), roomsDbProvider.get(), instantMessagingServiceProvider.get(), keyValueStorageServiceProvider.get(), coroutinesManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor with identical parameters, returning the instance typed
   * as Factory<P2PChatInfoModel>.
   */
  public static Factory<P2PChatInfoModel> create(
      MembersInjector<P2PChatInfoModel> p2PChatInfoModelMembersInjector,
      Provider<P2PChatInfoScreenParam> screenParamsProvider,
      Provider<ContactFacadeServiceInterface> contactsServiceProvider,
      Provider<UserWebServiceInterface> userServiceProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new P2PChatInfoModel_Factory(p2PChatInfoModelMembersInjector, screenParamsProvider, contactsServiceProvider, userServiceProvider, roomsDbProvider, instantMessagingServiceProvider, keyValueStorageServiceProvider, coroutinesManagerProvider);
  }
}
