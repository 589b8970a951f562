/*
 * Builds a FileCardModel for Dagger from a Long message local id, the messages database service
 * and the coroutine manager. get() reads one value from each provider, passes them to the
 * FileCardModel constructor, then runs the members injector on the new object so field injection
 * happens after construction. The providers are stored by the constructor and first called in
 * get(); create() is a static shorthand for the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;

public final class FileCardModel_Factory implements Factory<FileCardModel> {
  private final MembersInjector<FileCardModel> fileCardModelMembersInjector;

  /**
   * Supplies the message local id as a boxed Long, so whatever Factory<Long> is bound here decides
   * which message the card reads.
   */
  private final Provider<Long> chatRoomMessageLocalIdProvider;

  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public FileCardModel_Factory(
      MembersInjector<FileCardModel> fileCardModelMembersInjector,
      Provider<Long> chatRoomMessageLocalIdProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.fileCardModelMembersInjector = fileCardModelMembersInjector;
    this.chatRoomMessageLocalIdProvider = chatRoomMessageLocalIdProvider;
    this.messagesDbProvider = messagesDbProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public FileCardModel get() {
    // A new model per call; each provider is asked again, in argument order, and the order must
    // match the FileCardModel constructor's parameters.
    return MembersInjectors.injectMembers(
        fileCardModelMembersInjector,
        new FileCardModel(
            chatRoomMessageLocalIdProvider.get(),
            messagesDbProvider.get(),
            coroutinesManagerProvider.get()));
  }

  /**
   * Returns a new factory holding the same providers, in the same order as the constructor.
   */
  public static Factory<FileCardModel> create(
      MembersInjector<FileCardModel> fileCardModelMembersInjector,
      Provider<Long> chatRoomMessageLocalIdProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new FileCardModel_Factory(
        fileCardModelMembersInjector,
        chatRoomMessageLocalIdProvider,
        messagesDbProvider,
        coroutinesManagerProvider);
  }
}
