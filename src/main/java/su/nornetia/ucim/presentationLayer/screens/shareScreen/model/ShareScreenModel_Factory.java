/*
 * Builds ShareScreenModel instances for the dependency graph. The constructor stores one members
 * injector and six providers. Each get() call resolves five of those providers and wraps the
 * view-converter provider in a lazy handle. It passes all six positionally to the ShareScreenModel
 * constructor, then runs member injection on the new object before returning it. create() is a
 * static entry point that builds the same factory from the same arguments.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.model;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCoreInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.MessagesSenderInterface;

public final class ShareScreenModel_Factory implements Factory<ShareScreenModel> {
  /**
   * Runs only after the ShareScreenModel constructor has returned, so nothing it sets on the model
   * is available inside that constructor.
   */
  private final MembersInjector<ShareScreenModel> shareScreenModelMembersInjector;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbServiceProvider;

  /**
   * get() never calls this provider directly. It is handed to DoubleCheck.lazy, so the model
   * fetches the converter facade only when it first asks for it, and reuses that value afterwards.
   */
  private final Provider<ViewConvertersFacadeInterface> viewConverterProvider;

  private final Provider<SearchingCoreInterface> searchingCoreProvider;

  private final Provider<MessagesSenderInterface> messagesSenderProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  public ShareScreenModel_Factory(
      MembersInjector<ShareScreenModel> shareScreenModelMembersInjector,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<RoomsDbServiceInterface> roomsDbServiceProvider,
      Provider<ViewConvertersFacadeInterface> viewConverterProvider,
      Provider<SearchingCoreInterface> searchingCoreProvider,
      Provider<MessagesSenderInterface> messagesSenderProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    this.shareScreenModelMembersInjector = shareScreenModelMembersInjector;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
    this.roomsDbServiceProvider = roomsDbServiceProvider;
    this.viewConverterProvider = viewConverterProvider;
    this.searchingCoreProvider = searchingCoreProvider;
    this.messagesSenderProvider = messagesSenderProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
  }

  @Override
  public ShareScreenModel get() {
    // Each call asks the other providers afresh and returns the same object that injectMembers
    // received. Whether dependencies are shared between calls depends on how the providers
    // themselves are scoped.
    return MembersInjectors.injectMembers(
        shareScreenModelMembersInjector,
        new ShareScreenModel(
            coroutinesManagerProvider.get(),
            roomsDbServiceProvider.get(),
            DoubleCheck.lazy(viewConverterProvider),
            searchingCoreProvider.get(),
            messagesSenderProvider.get(),
            keyValueStorageServiceProvider.get()));
  }

  /**
   * Takes its arguments in the same order as the constructor and adds nothing else, so callers can
   * hold the result as a plain Factory.
   */
  public static Factory<ShareScreenModel> create(
      MembersInjector<ShareScreenModel> shareScreenModelMembersInjector,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<RoomsDbServiceInterface> roomsDbServiceProvider,
      Provider<ViewConvertersFacadeInterface> viewConverterProvider,
      Provider<SearchingCoreInterface> searchingCoreProvider,
      Provider<MessagesSenderInterface> messagesSenderProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    return new ShareScreenModel_Factory(
        shareScreenModelMembersInjector,
        coroutinesManagerProvider,
        roomsDbServiceProvider,
        viewConverterProvider,
        searchingCoreProvider,
        messagesSenderProvider,
        keyValueStorageServiceProvider);
  }
}
