package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import su.nornetia.restapi.api.ConferenceApi;
import su.nornetia.restapi.api.ConferenceSessionApi;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceEventsWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceEventsWebServiceImpl;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceEventsWebServiceImpl_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceInvitationWebServiceImpl;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceInvitationWebServiceImpl_Factory;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbServiceImpl;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbServiceImpl_Factory;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface;
import su.nornetia.ucim.helpers.coroutines.CoroutineContextProvider_Factory;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.RoomsListMessageParser;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.RoomsListMessageParser_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dependencyInjection.ChatRoomsListComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.ChatRoomsListModel;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.ChatRoomsListModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.ChatRoomsModeControllerBase;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.RoomsListLoadingFacade;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.RoomsListLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters.ViewConvertersFacade;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.ChatRoomsListFragment;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.di.ConferencesListComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.ConferencesListModel;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.ConferencesListModelImpl;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.ConferencesListModelImpl_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.ConferenceListLoadingFacade;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.ConferenceListLoadingFacadeImpl;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.ConferenceListLoadingFacadeImpl_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.viewConverters.ConferenceViewConvertersFacade;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.viewConverters.ConferenceViewConvertersFacade_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter.ConferencesListPresenter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter.ConferencesListPresenterImpl;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.presenter.ConferencesListPresenterImpl_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.ConferencesListView;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.ConferencesListView_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.viewModel.ConferencesListViewModel;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.viewModel.ConferencesListViewModelImpl;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.viewModel.ConferencesListViewModelImpl_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter.ConferencesPresenter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter.ConferencesPresenterImpl;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter.ConferencesPresenterImpl_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter.ConferencesPresenterLinkToConferencesList;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.view.ConferencesMainScreenFragment;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.view.ConferencesMainScreenFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterLinkToChildInterface;

/**
 * Raw Provider casts below assign an implementation's provider to an interface-typed field, which
 * needs unchecked conversions.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-level providers. The nested component classes read these fields directly, so every
   * subcomponent resolves the same bindings through the same Provider objects.
   */
  private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<ConferenceSessionApi> provideConferenceSessionApi$app_marketReleaseProvider;

  private Provider<ConferenceApi> provideConferenceApi$app_marketReleaseProvider;

  private Provider<DbCoreRunInterface> provideRoomDbCore$app_marketReleaseProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  private Provider<UserSessionParamsStorageInterface> provideUserSessionParamsStorageProvider;

  private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

  private Provider<SystemStateMonitoringServiceInterface> provideSystemStateMonitoringServiceProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  private Provider<ServerUrlServiceInterface> provideServerResourcesServiceProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  /**
   * Non-static inner class: each instance is tied to one DaggerAppComponent and reads that
   * instance's providers.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    /**
     * The nested list components read this class's provider fields, such as
     * mainScreenPresenterProvider, when they initialize. Those fields must therefore be set before
     * a child component is built.
     */
    private final class MainScreenComponentImpl implements MainScreenComponent {
      private Provider<MainScreenModelInterface> provideModelProvider;

      private Provider<MainScreenPresenter> mainScreenPresenterProvider;

      private Provider<MainScreenPresenterInterface> providePresenterProvider;

      private final class ConferencesListComponentBuilder
          implements ConferencesListComponent.Builder {
        /**
         * The builder holds no state, so every call returns a new component. Values cached with
         * DoubleCheck live in that component, so two builds never share the conferences presenter,
         * model or view model.
         */
        @Override
        public ConferencesListComponent build() {
          return new ConferencesListComponentImpl(this);
        }
      }

      private final class ChatRoomsListComponentImpl implements ChatRoomsListComponent {
        private Provider<ChatRoomsListModelInterface> provideModelProvider;

        private Provider<RoomsListLoadingFacade> roomsListLoadingFacadeProvider;

        private Provider<ChatRoomsListModel> chatRoomsListModelProvider;

        private Provider<RoomsListMessageParser> roomsListMessageParserProvider;

        private Provider<ViewConvertersFacade> viewConvertersFacadeProvider;

        private Provider<su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode.SearchingCore> searchingCoreProvider;

        private Provider<su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode.SearchingCoreInterface> provideSearchingCoreProvider;

        private Provider<su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode.SearchModeController> searchModeControllerProvider;

        private Provider<MessageParserInterface> provideMessagesParserProvider;

        private Provider<su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.MainModeController> mainModeControllerProvider;

        private Provider<ChatRoomsModeControllerBase> provideSearchModeControllerProvider;

        private Provider<ChatRoomsModeControllerBase> provideMainModeControllerProvider;

        private Provider<ViewConvertersFacadeInterface> provideViewConvertersFacadeProvider;

        private Provider<RoomsListLoadingFacadeInterface> provideRoomsListLoadingFacadeProvider;

        private Provider<ChatRoomsListPresenter> chatRoomsListPresenterProvider;

        private Provider<ChatRoomsListPresenterInterface> providePresenterProvider;

        private MembersInjector<ChatRoomsListFragment> chatRoomsListFragmentMembersInjector;

        private Provider<MainScreenPresenterLinkToChildInterface> provideInterfaceForEventsFromChildsProvider;

        /**
         * All provider wiring happens in initialize during construction, so the component is
         * complete once the constructor returns.
         */
        private ChatRoomsListComponentImpl(ChatRoomsListComponentBuilder builder) {
          initialize(builder);
        }
      }

      /**
       * Per-screen component for the conferences list. Each instance owns its own cached
       * presenter, model, view model and loading facade.
       */
      private final class ConferencesListComponentImpl implements ConferencesListComponent {
        private Provider<ConferenceEventsWebServiceImpl> conferenceEventsWebServiceImplProvider;

        private Provider<RoomsListMessageParser> roomsListMessageParserProvider;

        private Provider<MessageParserInterface> provideMessagesParserProvider;

        private Provider<ViewConvertersFacadeInterface> provideViewConvertersFacadeProvider;

        private Provider<ConferenceDbServiceImpl> conferenceDbServiceImplProvider;

        private Provider<ConferenceListLoadingFacadeImpl>
            conferenceListLoadingFacadeImplProvider;

        private Provider<ConferenceViewConvertersFacade>
            conferenceViewConvertersFacadeProvider;

        private Provider<ConferencesListModelImpl> conferencesListModelImplProvider;

        private Provider<ConferencesListPresenterImpl> conferencesListPresenterImplProvider;

        private MembersInjector<ConferencesMainScreenFragment>
            conferencesMainScreenFragmentMembersInjector;

        private Provider<ConferenceInvitationWebServiceImpl>
            conferenceInvitationWebServiceImplProvider;

        private Provider<ConferencesListViewModelImpl> conferencesListViewModelImplProvider;

        private Provider<ConferencesPresenterLinkToConferencesList>
            providePresenterForConferencesListProvider;

        private MembersInjector<ConferencesListView> conferencesListViewMembersInjector;

        private Provider<ConferencesPresenterImpl> conferencesPresenterImplProvider;

        private Provider<ConferencesListModel> provideModelProvider;

        private Provider<ConferenceDbService> providePersistentStorageConferenceServiceProvider;

        private Provider<ConferenceListLoadingFacade> provideConferencesListLoadingFacadeProvider;

        private Provider<ConferenceEventsWebService> provideConferenceEventsWebServiceProvider;

        private Provider<ConferencesListPresenter> provideConferencesListPresenterProvider;

        private Provider<ConferencesListViewModel> provideConferencesViewModelProvider;

        private Provider<MainScreenPresenterLinkToChildInterface>
            provideInterfaceForEventsFromChildsProvider;

        private Provider<ConferencesPresenter> provideConferencesPresenterProvider;

        private ConferencesListComponentImpl(ConferencesListComponentBuilder builder) {
          initialize(builder);
        }

        /**
         * Order matters here. Each factory's create receives the current value of the fields
         * passed to it, so a field must be assigned before any later line passes it on. Moving an
         * assignment below its first use would hand a null provider to the factory.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ConferencesListComponentBuilder builder) {
          // DoubleCheck caches the first get() result, so every child link in this component is
          // the same object. It reads the enclosing component's field now, so that field must
          // already be set.
          this.provideInterfaceForEventsFromChildsProvider =
              DoubleCheck.<MainScreenPresenterLinkToChildInterface>provider(
                  (Provider) mainScreenPresenterProvider);
          // This provider is not wrapped in DoubleCheck, so nothing here caches its result. Each
          // get() goes straight to the factory.
          this.conferenceEventsWebServiceImplProvider =
              ConferenceEventsWebServiceImpl_Factory.create(
                  provideConferenceSessionApi$app_marketReleaseProvider);
          // Binds the interface to the implementation by reusing the same provider object, with no
          // extra caching layer.
          this.provideConferenceEventsWebServiceProvider =
              (Provider) conferenceEventsWebServiceImplProvider;
          // noOp means no member injection is done on the parser after construction. Only the
          // three constructor providers are used.
          this.roomsListMessageParserProvider =
              RoomsListMessageParser_Factory.create(
                  MembersInjectors.<RoomsListMessageParser>noOp(),
                  provideResourcesServiceProvider,
                  provideContactFacadeServiceProvider,
                  provideKeyValueStorageServiceProvider);
          // Same provider as the line above, exposed under the parser interface and still
          // uncached.
          this.provideMessagesParserProvider = (Provider) roomsListMessageParserProvider;
          // Cached per component, so the loading facade and anything else asking for the view
          // converters share one instance.
          this.conferenceViewConvertersFacadeProvider =
              DoubleCheck.provider(
                  ConferenceViewConvertersFacade_Factory.create(
                      provideResourcesServiceProvider,
                      provideKeyValueStorageServiceProvider,
                      provideMessagesParserProvider));
          // Wrapping the cached provider again still yields the single instance from the line
          // above.
          this.provideViewConvertersFacadeProvider =
              DoubleCheck.<ViewConvertersFacadeInterface>provider(
                  (Provider) conferenceViewConvertersFacadeProvider);
          // Uncached, so the loading facade, the model and the list presenter each get their own
          // result from this provider.
          this.conferenceDbServiceImplProvider =
              ConferenceDbServiceImpl_Factory.create(
                  provideRoomDbCore$app_marketReleaseProvider);
          this.providePersistentStorageConferenceServiceProvider =
              (Provider) conferenceDbServiceImplProvider;
          // The facade's inputs are a mix of cached and uncached providers. Only the view
          // converters are shared with other consumers here.
          this.conferenceListLoadingFacadeImplProvider =
              ConferenceListLoadingFacadeImpl_Factory.create(
                  provideUserSessionServicePresentationProvider,
                  provideConferenceEventsWebServiceProvider,
                  provideViewConvertersFacadeProvider,
                  providePersistentStorageConferenceServiceProvider,
                  provideKeyValueStorageServiceProvider);
          // Caching here is what makes the model use one loading facade for the component's
          // lifetime. The raw impl provider above does not cache.
          this.provideConferencesListLoadingFacadeProvider =
              DoubleCheck.<ConferenceListLoadingFacade>provider((Provider) conferenceListLoadingFacadeImplProvider);
          // The model is cached, so the conferences presenter and the list presenter see the same
          // model instance.
          this.conferencesListModelImplProvider =
              DoubleCheck.provider(
                  ConferencesListModelImpl_Factory.create(
                      MembersInjectors.<ConferencesListModelImpl>noOp(),
                      provideConferenceSessionApi$app_marketReleaseProvider,
                      provideConferencesListLoadingFacadeProvider,
                      providePersistentStorageConferenceServiceProvider,
                      provideCoroutinesUIManagerProvider));
          this.provideModelProvider =
              DoubleCheck.<ConferencesListModel>provider((Provider) conferencesListModelImplProvider);
          // One cached provider is stored in both presenter fields and passed to the fragment
          // injector. The fragment, the interface binding and the link for the list therefore all
          // get the same ConferencesPresenterImpl.
          Provider provider =
              DoubleCheck.provider(
                  ConferencesPresenterImpl_Factory.create(
                      MembersInjectors.<ConferencesPresenterImpl>noOp(),
                      provideInterfaceForEventsFromChildsProvider,
                      provideResourcesServiceProvider,
                      provideModelProvider,
                      provideScreensRouterProvider,
                      CoroutineContextProvider_Factory.create()));
          // Both fields must refer to this one provider object. Separate DoubleCheck wrappers
          // around the factory would create two presenters.
          this.conferencesPresenterImplProvider = provider;
          this.provideConferencesPresenterProvider = provider;
          this.conferencesMainScreenFragmentMembersInjector =
              ConferencesMainScreenFragment_MembersInjector.create(
                  provider,
                  provideCommonUIHelperProvider);
          // The view model takes no dependencies and is cached once per component.
          this.conferencesListViewModelImplProvider =
              DoubleCheck.provider(ConferencesListViewModelImpl_Factory.create());
          this.provideConferencesViewModelProvider =
              DoubleCheck.<ConferencesListViewModel>provider((Provider) conferencesListViewModelImplProvider);
          // This wraps the already cached presenter provider, so the list presenter talks to the
          // same presenter instance that was injected into the fragment.
          this.providePresenterForConferencesListProvider =
              DoubleCheck.<ConferencesPresenterLinkToConferencesList>provider((Provider) conferencesPresenterImplProvider);
          // Uncached: each get() goes to the factory, and only the list presenter factory below
          // receives this provider.
          this.conferenceInvitationWebServiceImplProvider =
              ConferenceInvitationWebServiceImpl_Factory.create(
                  provideConferenceApi$app_marketReleaseProvider);
          // CoroutineContextProvider_Factory.create() is called again here, so this presenter and
          // the conferences presenter get separate provider objects for it.
          this.conferencesListPresenterImplProvider =
              ConferencesListPresenterImpl_Factory.create(
                  MembersInjectors.<ConferencesListPresenterImpl>noOp(),
                  provideModelProvider,
                  providePersistentStorageConferenceServiceProvider,
                  provideConferencesViewModelProvider,
                  provideEventBusServiceProvider,
                  provideScreensRouterProvider,
                  provideResourcesServiceProvider,
                  provideSystemStateMonitoringServiceProvider,
                  providePresenterForConferencesListProvider,
                  provideConnectionPanelControllerProvider,
                  conferenceInvitationWebServiceImplProvider,
                  CoroutineContextProvider_Factory.create(),
                  provideCoroutinesUIManagerProvider);
          // Caching here gives the list view one presenter per component even though the
          // underlying factory is uncached.
          this.provideConferencesListPresenterProvider =
              DoubleCheck.<ConferencesListPresenter>provider((Provider) conferencesListPresenterImplProvider);
          // The view's presenter comes from the cached provider above. Re-injecting the same or
          // another view in this component hands over the same presenter.
          this.conferencesListViewMembersInjector =
              ConferencesListView_MembersInjector.create(
                  provideConferencesListPresenterProvider,
                  provideAvatarsLoaderProvider,
                  provideServerResourcesServiceProvider,
                  provideResourcesServiceProvider,
                  provideUserSessionParamsStorageProvider,
                  provideUserSessionServicePresentationProvider,
                  provideCommonUIHelperProvider);
        }

        /**
         * Fills the view's injected members from the providers wired in initialize, so it is only
         * valid after construction.
         */
        @Override
        public void inject(ConferencesListView conferencesListView) {
          conferencesListViewMembersInjector.injectMembers(conferencesListView);
        }

        /**
         * The fragment receives the same cached ConferencesPresenterImpl that the conferences list
         * links back to.
         */
        @Override
        public void inject(ConferencesMainScreenFragment conferencesFragment) {
          conferencesMainScreenFragmentMembersInjector.injectMembers(conferencesFragment);
        }
      }
    }
  }
}
