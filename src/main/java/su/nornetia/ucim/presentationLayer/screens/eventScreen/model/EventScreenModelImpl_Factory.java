/*
 * Builds EventScreenModelImpl objects for a dependency-injection graph. The factory holds one
 * members injector and ten providers, which it receives through create or the constructor. Each
 * get call asks every provider for a value and passes the ten values to the EventScreenModelImpl
 * constructor. It then hands the new model to the members injector before returning it.
 * Construction always comes first, so the model's constructor runs before any injected fields or
 * methods are filled in.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.restapi.api.ConferenceMediaApi;
import su.nornetia.restapi.api.ConferenceSessionApi;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.systemMediaInfo.SystemMediaInfoService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ConferenceScreenParams;

/**
 * Implements the Dagger Factory contract, so the graph can call get whenever an
 * EventScreenModelImpl is needed. Nothing is cached here, so every get call yields a newly
 * constructed model.
 */
public final class EventScreenModelImpl_Factory implements Factory<EventScreenModelImpl> {
  /**
   * Applies field and method injection to each model after its constructor returns. It is the only
   * dependency here that is not a constructor argument.
   */
  private final MembersInjector<EventScreenModelImpl> eventScreenModelImplMembersInjector;

  /**
   * Each Provider field below feeds one constructor argument. Whether repeated get calls on a
   * provider return the same object is decided by whoever supplies that provider, not by this
   * factory.
   */
  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<ConferenceSessionApi> conferenceSessionApiProvider;

  private final Provider<ConferenceMediaApi> conferenceMediaApiProvider;

  private final Provider<UserSessionParamsStorageReadInterface> userSessionProvider;

  private final Provider<AudioSourceServiceInterface> audioServiceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<DisplayInfoServiceInterface> displayInfoProvider;

  private final Provider<SystemMediaInfoService> systemMediaInfoServiceProvider;

  private final Provider<ConferenceScreenParams> conferenceScreenParamsProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesUIManagerInterfaceProvider;

  /**
   * Only stores the references and calls no provider, so nothing is created until get runs. A null
   * provider shows up only as a NullPointerException on the first get.
   */
  public EventScreenModelImpl_Factory(
      MembersInjector<EventScreenModelImpl> eventScreenModelImplMembersInjector,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<ConferenceSessionApi> conferenceSessionApiProvider,
      Provider<ConferenceMediaApi> conferenceMediaApiProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionProvider,
      Provider<AudioSourceServiceInterface> audioServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<DisplayInfoServiceInterface> displayInfoProvider,
      Provider<SystemMediaInfoService> systemMediaInfoServiceProvider,
      Provider<ConferenceScreenParams> conferenceScreenParamsProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesUIManagerInterfaceProvider) {
    this.eventScreenModelImplMembersInjector = eventScreenModelImplMembersInjector;
    this.roomsDbProvider = roomsDbProvider;
    this.conferenceSessionApiProvider = conferenceSessionApiProvider;
    this.conferenceMediaApiProvider = conferenceMediaApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.audioServiceProvider = audioServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.displayInfoProvider = displayInfoProvider;
    this.systemMediaInfoServiceProvider = systemMediaInfoServiceProvider;
    this.conferenceScreenParamsProvider = conferenceScreenParamsProvider;
    this.coroutinesUIManagerInterfaceProvider = coroutinesUIManagerInterfaceProvider;
  }

  @Override
  public EventScreenModelImpl get() {
    // Provider values are fetched left to right in the constructor's parameter order,
    // roomsDbProvider first and coroutinesUIManagerInterfaceProvider last. If one of them throws,
    // the model is not built and the exception leaves get. MembersInjectors.injectMembers runs the
    // injector on the fresh model and returns that same object.
    return MembersInjectors.injectMembers(eventScreenModelImplMembersInjector, new EventScreenModelImpl(roomsDbProvider.get(), conferenceSessionApiProvider.get(), conferenceMediaApiProvider.get(), userSessionProvider.get(), audioServiceProvider.get(), resourcesServiceProvider.get(), displayInfoProvider.get(), systemMediaInfoServiceProvider.get(), conferenceScreenParamsProvider.get(), coroutinesUIManagerInterfaceProvider.get()));
  }

  /**
   * Static entry point that gives the same result as the constructor with these arguments. It is
   * typed as the Factory interface so callers depend only on get.
   */
  public static Factory<EventScreenModelImpl> create(
      MembersInjector<EventScreenModelImpl> eventScreenModelImplMembersInjector,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<ConferenceSessionApi> conferenceSessionApiProvider,
      Provider<ConferenceMediaApi> conferenceMediaApiProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionProvider,
      Provider<AudioSourceServiceInterface> audioServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<DisplayInfoServiceInterface> displayInfoProvider,
      Provider<SystemMediaInfoService> systemMediaInfoServiceProvider,
      Provider<ConferenceScreenParams> conferenceScreenParamsProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesUIManagerInterfaceProvider) {
    // Arguments are passed through unchanged and in the same order, so create and the constructor
    // always agree.
    return new EventScreenModelImpl_Factory(eventScreenModelImplMembersInjector, roomsDbProvider, conferenceSessionApiProvider, conferenceMediaApiProvider, userSessionProvider, audioServiceProvider, resourcesServiceProvider, displayInfoProvider, systemMediaInfoServiceProvider, conferenceScreenParamsProvider, coroutinesUIManagerInterfaceProvider);
  }
}
