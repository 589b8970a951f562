/*
 * Builds a new ForwardScreenModel on each get call. The call takes one value from six providers,
 * wraps the view-converter provider in a lazy holder instead of querying it, and passes all seven
 * to the model's constructor. It then runs the members injector on the new model before returning
 * it. Constructor arguments are therefore ready during construction, while members set by the
 * injector are not yet set until the constructor has finished.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.model;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForwardScreenParams;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCoreInterface;

public final class ForwardScreenModel_Factory implements Factory<ForwardScreenModel> {
  /**
   * Applied to every freshly constructed model in get, after the constructor returns.
   */
  private final MembersInjector<ForwardScreenModel> forwardScreenModelMembersInjector;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbServiceProvider;

  /**
   * Not queried in get; it is handed to DoubleCheck.lazy, so a facade is fetched only when the
   * model first uses its lazy reference.
   */
  private final Provider<ViewConvertersFacadeInterface> viewConverterProvider;

  private final Provider<SearchingCoreInterface> searchingCoreProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<MessagesSynchronizationFacadeInterface>
      messagesSynchronizationProvider;

  private final Provider<ForwardScreenParams> screenParamsProvider;

  public ForwardScreenModel_Factory(
      MembersInjector<ForwardScreenModel> forwardScreenModelMembersInjector,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<RoomsDbServiceInterface> roomsDbServiceProvider,
      Provider<ViewConvertersFacadeInterface> viewConverterProvider,
      Provider<SearchingCoreInterface> searchingCoreProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MessagesSynchronizationFacadeInterface> messagesSynchronizationProvider,
      Provider<ForwardScreenParams> screenParamsProvider) {
    this.forwardScreenModelMembersInjector = forwardScreenModelMembersInjector;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
    this.roomsDbServiceProvider = roomsDbServiceProvider;
    this.viewConverterProvider = viewConverterProvider;
    this.searchingCoreProvider = searchingCoreProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.messagesSynchronizationProvider = messagesSynchronizationProvider;
    this.screenParamsProvider = screenParamsProvider;
  }

  @Override
  public ForwardScreenModel get() {
    // Java evaluates the constructor arguments left to right, so if an earlier provider throws,
    // the later providers are never queried and no model is created or injected.
    return MembersInjectors.injectMembers(
        forwardScreenModelMembersInjector,
        new ForwardScreenModel(
            coroutinesManagerProvider.get(),
            roomsDbServiceProvider.get(),
            DoubleCheck.lazy(viewConverterProvider),
            searchingCoreProvider.get(),
            keyValueStorageServiceProvider.get(),
            messagesSynchronizationProvider.get(),
            screenParamsProvider.get()));
  }

  /**
   * Static entry point taking the injector first and then the providers in the constructor's
   * parameter order; swapping two providers of the same interface type would not be caught by the
   * compiler.
   */
  public static Factory<ForwardScreenModel> create(
      MembersInjector<ForwardScreenModel> forwardScreenModelMembersInjector,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider,
      Provider<RoomsDbServiceInterface> roomsDbServiceProvider,
      Provider<ViewConvertersFacadeInterface> viewConverterProvider,
      Provider<SearchingCoreInterface> searchingCoreProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<MessagesSynchronizationFacadeInterface> messagesSynchronizationProvider,
      Provider<ForwardScreenParams> screenParamsProvider) {
    return new ForwardScreenModel_Factory(
        forwardScreenModelMembersInjector,
        coroutinesManagerProvider,
        roomsDbServiceProvider,
        viewConverterProvider,
        searchingCoreProvider,
        keyValueStorageServiceProvider,
        messagesSynchronizationProvider,
        screenParamsProvider);
  }
}
