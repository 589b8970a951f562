/*
 * Builds GroupChatEditModel objects by keeping one javax.inject Provider for each constructor
 * argument and asking each for a value only when an instance is requested. The public constructor
 * and the static create take the same five providers in the same order and only store them. get
 * resolves them left to right and passes the values straight into GroupChatEditModel's
 * constructor. Whether two models share a dependency is therefore decided by how that provider is
 * bound, not by this class.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderInterface;

public final class GroupChatEditModel_Factory implements Factory<GroupChatEditModel> {
  private final Provider<AvatarUploaderInterface> avatarUploaderProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  /**
   * Typed only as Provider<String>, so the compiler checks nothing beyond the type. It supplies
   * the model's last constructor argument.
   */
  private final Provider<String> chatRoomIdProvider;

  public GroupChatEditModel_Factory(
      Provider<AvatarUploaderInterface> avatarUploaderProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<String> chatRoomIdProvider) {
    this.avatarUploaderProvider = avatarUploaderProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
    this.chatRoomIdProvider = chatRoomIdProvider;
  }

  @Override
  public GroupChatEditModel get() {
    // Each call creates a new model, and no members injection follows.
    return new GroupChatEditModel(avatarUploaderProvider.get(), roomsDbProvider.get(), instantMessagingServiceProvider.get(), coroutinesManagerProvider.get(), chatRoomIdProvider.get());
  }

  public static Factory<GroupChatEditModel> create(
      Provider<AvatarUploaderInterface> avatarUploaderProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<String> chatRoomIdProvider) {
    return new GroupChatEditModel_Factory(avatarUploaderProvider, roomsDbProvider, instantMessagingServiceProvider, coroutinesManagerProvider, chatRoomIdProvider);
  }
}
