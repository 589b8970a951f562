/*
 * Builds a ChatModel for Dagger by pairing constructor injection with member injection. get() asks
 * each of the five providers for one value, passes them to the ChatModel constructor in a fixed
 * order, and then hands the new object to the members injector so field injection runs only after
 * construction. create() is a static shorthand for the constructor. Providers are stored uncalled,
 * so nothing is resolved until get() runs.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams;

public final class ChatModel_Factory implements Factory<ChatModel> {
  /**
   * Applied to each ChatModel after its constructor returns; through
   * MembersInjectors.injectMembers the same object is returned once its fields are filled.
   */
  private final MembersInjector<ChatModel> chatModelMembersInjector;

  private final Provider<ChatScreenParams> chatScreenParamsProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<ContactsDbServiceInterface> contactsDbProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  /**
   * Only stores the providers and asks none of them for a value, so a dependency that cannot be
   * built fails at get() rather than here.
   */
  public ChatModel_Factory(
      MembersInjector<ChatModel> chatModelMembersInjector,
      Provider<ChatScreenParams> chatScreenParamsProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<ContactsDbServiceInterface> contactsDbProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.chatModelMembersInjector = chatModelMembersInjector;
    this.chatScreenParamsProvider = chatScreenParamsProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.contactsDbProvider = contactsDbProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public ChatModel get() {
    // Every call asks each provider again, so whether two ChatModels share a database or messaging
    // service depends on those providers, not on this factory. The argument order must match the
    // ChatModel constructor's parameter order, and reordering them there means changing it here
    // too.
    return MembersInjectors.injectMembers(
        chatModelMembersInjector,
        new ChatModel(
            chatScreenParamsProvider.get(),
            roomsDbProvider.get(),
            contactsDbProvider.get(),
            instantMessagingServiceProvider.get(),
            coroutinesManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new factory on
   * each call.
   */
  public static Factory<ChatModel> create(
      MembersInjector<ChatModel> chatModelMembersInjector,
      Provider<ChatScreenParams> chatScreenParamsProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<ContactsDbServiceInterface> contactsDbProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new ChatModel_Factory(
        chatModelMembersInjector,
        chatScreenParamsProvider,
        roomsDbProvider,
        contactsDbProvider,
        instantMessagingServiceProvider,
        coroutinesManagerProvider);
  }
}
