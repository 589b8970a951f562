/*
 * Builds GroupChatInfoModel instances for Dagger in two steps. On each get call it reads the room
 * id string and four services from their providers, in the order the constructor takes them. It
 * passes them to a new GroupChatInfoModel. It then runs the stored members injector over that
 * object and returns what MembersInjectors.injectMembers gives back. Every get call builds a fresh
 * model, and no instance is shared between calls by this class.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;

public final class GroupChatInfoModel_Factory implements Factory<GroupChatInfoModel> {
  /**
   * Applied after construction, for any members the model receives outside its constructor; it
   * comes in from outside, like the providers.
   */
  private final MembersInjector<GroupChatInfoModel> groupChatInfoModelMembersInjector;

  /**
   * The room id reaches the model only through this String provider, as the first constructor
   * argument, so the id is read anew on every get call.
   */
  private final Provider<String> chatRoomIdProvider;

  private final Provider<ContactFacadeServiceInterface> contactsServiceProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public GroupChatInfoModel_Factory(
      MembersInjector<GroupChatInfoModel> groupChatInfoModelMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<ContactFacadeServiceInterface> contactsServiceProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.groupChatInfoModelMembersInjector = groupChatInfoModelMembersInjector;
    this.chatRoomIdProvider = chatRoomIdProvider;
    this.contactsServiceProvider = contactsServiceProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public GroupChatInfoModel get() {
    // Construction happens before member injection, so the injector always works on a fully built
    // object. For example, two get calls make two separate models, and each provider is asked once
    // per call.
    return MembersInjectors.injectMembers(groupChatInfoModelMembersInjector, new GroupChatInfoModel(chatRoomIdProvider.get(), contactsServiceProvider.get(), instantMessagingServiceProvider.get(), roomsDbProvider.get(), coroutinesManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor with the same argument order; the result is typed as
   * Factory so callers depend only on the interface.
   */
  public static Factory<GroupChatInfoModel> create(
      MembersInjector<GroupChatInfoModel> groupChatInfoModelMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<ContactFacadeServiceInterface> contactsServiceProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new GroupChatInfoModel_Factory(groupChatInfoModelMembersInjector, chatRoomIdProvider, contactsServiceProvider, instantMessagingServiceProvider, roomsDbProvider, coroutinesManagerProvider);
  }
}
