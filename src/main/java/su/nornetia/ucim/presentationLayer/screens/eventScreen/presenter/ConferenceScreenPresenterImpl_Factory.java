/*
 * Builds ConferenceScreenPresenterImpl objects for a dependency-injection graph from a members
 * injector and fifteen providers. The providers cover four connection managers (subscribe,
 * publish, additional subscribe and screen share), the event screen's view model and model, and
 * services for storage, events, the proximity sensor, session, coroutines, server URL, the
 * informer and network monitoring. On every get call the factory reads one value from each
 * provider and constructs the presenter with them. Only afterwards does it run the members
 * injector on the presenter, so injected members are not yet set while the presenter's constructor
 * runs. The stored providers are the only state kept between calls.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.Informer;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.proximitySensor.ProximitySensorManager;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.helpers.coroutines.CoroutineContextProvider;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.additional.AdditionalSubscribeConnectionManager;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish.PublishConnectionManagerInterface;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.screenShare.ScreenShareConnectionManagerInterface;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe.SubscribeConnectionManagerInterface;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.model.EventScreenModel;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.EventScreenViewModel;

/**
 * Factory contract: get is the only call the graph needs. Each call creates a separate presenter,
 * but the objects it receives may be shared between presenters if their providers return shared
 * instances.
 */
public final class ConferenceScreenPresenterImpl_Factory implements Factory<ConferenceScreenPresenterImpl> {
  /**
   * Runs on each new presenter after its construction. It is kept apart from the providers because
   * it is not a constructor argument.
   */
  private final MembersInjector<ConferenceScreenPresenterImpl> conferenceScreenPresenterImplMembersInjector;

  private final Provider<SubscribeConnectionManagerInterface> subscribeConnectionProvider;

  private final Provider<PublishConnectionManagerInterface> publishConnectionProvider;

  private final Provider<AdditionalSubscribeConnectionManager> additionalSubscribeConnectionProvider;

  private final Provider<ScreenShareConnectionManagerInterface> screenShareConnectionProvider;

  /**
   * The view model and model providers hand the presenter both sides of the screen. The model is
   * typed as the EventScreenModel interface, so this factory passes on whatever implementation the
   * graph binds to it.
   */
  private final Provider<EventScreenViewModel> viewModelProvider;

  private final Provider<EventScreenModel> modelProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<ProximitySensorManager> proximitySensorManagerProvider;

  private final Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider;

  /**
   * Holds a Provider of a CoroutineContextProvider. Calling get here yields the
   * CoroutineContextProvider object that is handed to the presenter, not a coroutine context.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceInterfaceProvider;

  private final Provider<Informer> informerProvider;

  private final Provider<NetworkStateMonitorInterface> networkStateMonitorProvider;

  /**
   * Stores the sixteen references without calling any provider, so building the factory creates no
   * dependencies. Trouble with a provider, including a null one, appears only when get runs.
   */
  public ConferenceScreenPresenterImpl_Factory(
      MembersInjector<ConferenceScreenPresenterImpl> conferenceScreenPresenterImplMembersInjector,
      Provider<SubscribeConnectionManagerInterface> subscribeConnectionProvider,
      Provider<PublishConnectionManagerInterface> publishConnectionProvider,
      Provider<AdditionalSubscribeConnectionManager> additionalSubscribeConnectionProvider,
      Provider<ScreenShareConnectionManagerInterface> screenShareConnectionProvider,
      Provider<EventScreenViewModel> viewModelProvider,
      Provider<EventScreenModel> modelProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ProximitySensorManager> proximitySensorManagerProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceInterfaceProvider,
      Provider<Informer> informerProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider) {
    this.conferenceScreenPresenterImplMembersInjector = conferenceScreenPresenterImplMembersInjector;
    this.subscribeConnectionProvider = subscribeConnectionProvider;
    this.publishConnectionProvider = publishConnectionProvider;
    this.additionalSubscribeConnectionProvider = additionalSubscribeConnectionProvider;
    this.screenShareConnectionProvider = screenShareConnectionProvider;
    this.viewModelProvider = viewModelProvider;
    this.modelProvider = modelProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.proximitySensorManagerProvider = proximitySensorManagerProvider;
    this.userSessionParamsProvider = userSessionParamsProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.serverUrlServiceInterfaceProvider = serverUrlServiceInterfaceProvider;
    this.informerProvider = informerProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
  }

  @Override
  public ConferenceScreenPresenterImpl get() {
    // Arguments are fetched from the providers left to right, in the same order as the
    // constructor's parameters. If any provider throws, the providers before it have already been
    // called, the presenter is not built, and the exception propagates out of get.
    ConferenceScreenPresenterImpl instance = new ConferenceScreenPresenterImpl(subscribeConnectionProvider.get(), publishConnectionProvider.get(), additionalSubscribeConnectionProvider.get(), screenShareConnectionProvider.get(), viewModelProvider.get(), modelProvider.get(), resourcesServiceProvider.get(), keyValueStorageServiceProvider.get(), eventBusServiceProvider.get(), proximitySensorManagerProvider.get(), userSessionParamsProvider.get(), coroutineContextProvider.get(), serverUrlServiceInterfaceProvider.get(), informerProvider.get(), networkStateMonitorProvider.get());
    // The injector fills the presenter's injected members after construction. injectMembers
    // returns that same instance, which get then returns, so callers never see a presenter that
    // has been constructed but not yet injected.
    return MembersInjectors.injectMembers(conferenceScreenPresenterImplMembersInjector, instance);
  }

  /**
   * Static entry point equivalent to the constructor with these arguments. It returns the Factory
   * interface, so callers depend only on get and not on this class.
   */
  public static Factory<ConferenceScreenPresenterImpl> create(
      MembersInjector<ConferenceScreenPresenterImpl> conferenceScreenPresenterImplMembersInjector,
      Provider<SubscribeConnectionManagerInterface> subscribeConnectionProvider,
      Provider<PublishConnectionManagerInterface> publishConnectionProvider,
      Provider<AdditionalSubscribeConnectionManager> additionalSubscribeConnectionProvider,
      Provider<ScreenShareConnectionManagerInterface> screenShareConnectionProvider,
      Provider<EventScreenViewModel> viewModelProvider,
      Provider<EventScreenModel> modelProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ProximitySensorManager> proximitySensorManagerProvider,
      Provider<UserSessionParamsStorageReadInterface> userSessionParamsProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceInterfaceProvider,
      Provider<Informer> informerProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider) {
    // Passes every argument through unchanged and in order, so factories built by create and by
    // the constructor behave identically.
    return new ConferenceScreenPresenterImpl_Factory(conferenceScreenPresenterImplMembersInjector, subscribeConnectionProvider, publishConnectionProvider, additionalSubscribeConnectionProvider, screenShareConnectionProvider, viewModelProvider, modelProvider, resourcesServiceProvider, keyValueStorageServiceProvider, eventBusServiceProvider, proximitySensorManagerProvider, userSessionParamsProvider, coroutineContextProvider, serverUrlServiceInterfaceProvider, informerProvider, networkStateMonitorProvider);
  }
}
