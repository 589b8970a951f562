/*
 * Assembles ConferencesListPresenterImpl. Each get() asks twelve providers for the model, database
 * service, view model, event bus, screens router, resources, system state monitor, conferences
 * presenter link, connection panel controller, invitation web service, coroutine context provider
 * and coroutines UI manager. It constructs a new presenter from them and then runs the members
 * injector on it. The constructor and create() store providers only, so every dependency is
 * fetched when a presenter is requested, and each request gives a separate presenter object.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceInvitationWebServiceImpl;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService;
import su.nornetia.ucim.helpers.coroutines.CoroutineContextProvider;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.ConferencesListModel;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.viewModel.ConferencesListViewModel;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter.ConferencesPresenterLinkToConferencesList;

public final class ConferencesListPresenterImpl_Factory implements Factory<ConferencesListPresenterImpl> {
  /**
   * This runs after construction, so members it sets are still unset while the presenter's
   * constructor runs and cannot be relied on there.
   */
  private final MembersInjector<ConferencesListPresenterImpl> conferencesListPresenterImplMembersInjector;

  /**
   * It is typed as the ConferencesListModel interface, so the implementation comes from the
   * graph's binding, not from this factory.
   */
  private final Provider<ConferencesListModel> modelProvider;

  /**
   * The model and loading facade factories request this type as well. Whether they share one
   * instance depends on the binding's scope.
   */
  private final Provider<ConferenceDbService> conferenceDbServiceProvider;

  private final Provider<ConferencesListViewModel> conferencesViewModelProvider;

  /**
   * The event bus service is only handed to the presenter here; this factory does not register or
   * subscribe anything with it.
   */
  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider;

  /**
   * Yields a ConferencesPresenterLinkToConferencesList, which is passed to the presenter as its
   * eighth constructor argument.
   */
  private final Provider<ConferencesPresenterLinkToConferencesList> conferencesProvider;

  /**
   * LoginScreenPresenter_Factory also requests ConnectionPanelControllerInterface and
   * ScreensRouterInterface. Whether both presenters get the same objects depends on how those
   * bindings are scoped.
   */
  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  /**
   * It is bound to the concrete ConferenceInvitationWebServiceImpl class, not an interface, so the
   * presenter gets exactly that type.
   */
  private final Provider<ConferenceInvitationWebServiceImpl> conferenceInvitationWebServiceProvider;

  /**
   * This is a Provider of a CoroutineContextProvider. The presenter receives the provided object,
   * not this Provider.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesUIManagerInterfaceProvider;

  /**
   * Stores the injector and the twelve providers without calling any of them.
   */
  public ConferencesListPresenterImpl_Factory(
      MembersInjector<ConferencesListPresenterImpl> conferencesListPresenterImplMembersInjector,
      Provider<ConferencesListModel> modelProvider,
      Provider<ConferenceDbService> conferenceDbServiceProvider,
      Provider<ConferencesListViewModel> conferencesViewModelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider,
      Provider<ConferencesPresenterLinkToConferencesList> conferencesProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<ConferenceInvitationWebServiceImpl> conferenceInvitationWebServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProviderProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesUIManagerInterfaceProvider) {
    this.conferencesListPresenterImplMembersInjector = conferencesListPresenterImplMembersInjector;
    this.modelProvider = modelProvider;
    this.conferenceDbServiceProvider = conferenceDbServiceProvider;
    this.conferencesViewModelProvider = conferencesViewModelProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.systemStateMonitoringServiceProvider = systemStateMonitoringServiceProvider;
    this.conferencesProvider = conferencesProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.conferenceInvitationWebServiceProvider = conferenceInvitationWebServiceProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
    this.coroutinesUIManagerInterfaceProvider = coroutinesUIManagerInterfaceProvider;
  }

  @Override
  public ConferencesListPresenterImpl get() {
    // Arguments are evaluated left to right, so the twelve providers are called in field order.
    // Their positions must line up with the parameters of ConferencesListPresenterImpl's
    // constructor.
    return MembersInjectors.injectMembers(conferencesListPresenterImplMembersInjector, new ConferencesListPresenterImpl(modelProvider.get(), conferenceDbServiceProvider.get(), conferencesViewModelProvider.get(), eventBusServiceProvider.get(), screensRouterProvider.get(), resourcesServiceProvider.get(), systemStateMonitoringServiceProvider.get(), conferencesProvider.get(), connectionPanelControllerProvider.get(), conferenceInvitationWebServiceProvider.get(), coroutineContextProviderProvider.get(), coroutinesUIManagerInterfaceProvider.get()));
  }

  /**
   * This static entry takes the injector and the twelve providers in constructor order and only
   * builds the factory.
   */
  public static Factory<ConferencesListPresenterImpl> create(
      MembersInjector<ConferencesListPresenterImpl> conferencesListPresenterImplMembersInjector,
      Provider<ConferencesListModel> modelProvider,
      Provider<ConferenceDbService> conferenceDbServiceProvider,
      Provider<ConferencesListViewModel> conferencesViewModelProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider,
      Provider<ConferencesPresenterLinkToConferencesList> conferencesProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<ConferenceInvitationWebServiceImpl> conferenceInvitationWebServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProviderProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesUIManagerInterfaceProvider) {
    return new ConferencesListPresenterImpl_Factory(conferencesListPresenterImplMembersInjector, modelProvider, conferenceDbServiceProvider, conferencesViewModelProvider, eventBusServiceProvider, screensRouterProvider, resourcesServiceProvider, systemStateMonitoringServiceProvider, conferencesProvider, connectionPanelControllerProvider, conferenceInvitationWebServiceProvider, coroutineContextProviderProvider, coroutinesUIManagerInterfaceProvider);
  }
}
