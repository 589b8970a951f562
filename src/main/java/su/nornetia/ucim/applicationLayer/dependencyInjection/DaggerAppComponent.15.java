package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.helpers.coroutines.managers.ui.CoroutinesUIManager;
import su.nornetia.ucim.helpers.coroutines.managers.ui.CoroutinesUIManager_Factory;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.RoomsListMessageParser;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.RoomsListMessageParser_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelController;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.LoginScreenParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection.IncomingCallScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.view.IncomingCallScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection.LoginScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection.LoginScreenModule;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection.LoginScreenModule_ProvideChatScreenParam$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.model.LoginScreenModel;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.model.LoginScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.model.LoginScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.presenter.LoginScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.presenter.LoginScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.presenter.LoginScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.view.LoginScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.loginScreen.view.LoginScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dependencyInjection.ChatRoomsListComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.ChatRoomsListModel;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.ChatRoomsListModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.ChatRoomsListModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.ChatRoomsModeControllerBase;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.RoomsListLoadingFacade;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.RoomsListLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.RoomsListLoadingFacade_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters.ViewConvertersFacade;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters.ViewConvertersFacade_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.ChatRoomsListFragment;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.ChatRoomsListFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenModule;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterLinkToChildInterface;

/**
 * The app-wide bindings are fields of this outer class. The component classes nested inside are
 * non-static and reach them through DaggerAppComponent.this, so every screen component built from
 * one app component shares these providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

  private Provider<UserSessionParamsStorageReadInterface>
      provideUserSessionParamsReadStorageProvider;

  private Provider<ServerUrlServiceInterface> provideServerResourcesServiceProvider;

  private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

  private Provider<AppPreferencesServiceInterface> provideAppPreferencesServiceProvider;

  private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;

  private Provider<ChatSyncFacadeInterface> provideChatSyncFacadeProvider;

  private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

  private Provider<MessagesDbServiceInterface> providePersistentStorageMessagesServiceProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  /**
   * This holds the providers that every screen component created from it shares. The screen
   * component classes are inner classes and read them through PresentationLayerComponentImpl.this.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<CoroutinesUIManager> coroutinesUIManagerProvider;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<IncomingMessagePanelController> incomingMessagePanelControllerProvider;

    private final class LoginScreenComponentBuilder implements LoginScreenComponent.Builder {
      private LoginScreenModule loginScreenModule;

      @Override
      public LoginScreenComponent build() {
        // The module is mandatory: build() throws IllegalStateException naming the module class
        // when init was not called.
        if (loginScreenModule == null) {
          throw new IllegalStateException(
              LoginScreenModule.class.getCanonicalName() + " must be set");
        }
        return new LoginScreenComponentImpl(this);
      }

      @Override
      public LoginScreenComponentBuilder init(LoginScreenModule module) {
        // A null module fails here with NullPointerException, not later in build().
        this.loginScreenModule = Preconditions.checkNotNull(module);
        return this;
      }
    }

    /**
     * One instance is created per build() call. Its DoubleCheck-cached bindings live exactly as
     * long as the instance, so building again yields a new model, presenter and params.
     */
    private final class LoginScreenComponentImpl implements LoginScreenComponent {
      private Provider<CoroutinesUIManager> coroutinesUIManagerProvider;

      private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

      private Provider<LoginScreenModelInterface> provideModelProvider;

      private Provider<LoginScreenPresenterInterface> providePresenterProvider;

      private Provider<LoginScreenModel> loginScreenModelProvider;

      private Provider<LoginScreenPresenter> loginScreenPresenterProvider;

      private Provider<LoginScreenParams> provideChatScreenParam$app_marketReleaseProvider;

      private MembersInjector<LoginScreenActivity> loginScreenActivityMembersInjector;

      private LoginScreenComponentImpl(LoginScreenComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Same ordering rule as the chat rooms list: the params and model providers must be set
       * before the presenter factory captures them, and the presenter provider before the activity
       * injector captures it.
       */
      private void initialize(final LoginScreenComponentBuilder builder) {
        // Wrapped in DoubleCheck, so the module's params method runs at most once per component,
        // and later gets return the same LoginScreenParams. DoubleCheck creates the value lazily
        // on first get() and is safe to call from several threads.
        this.provideChatScreenParam$app_marketReleaseProvider =
            DoubleCheck.provider(
                LoginScreenModule_ProvideChatScreenParam$app_marketReleaseFactory.create(
                    builder.loginScreenModule));
        // This provider is not wrapped in DoubleCheck, so each get() builds a new
        // CoroutinesUIManager. It is a separate field from the presentation layer's field of the
        // same name, and only the login model below receives it.
        this.coroutinesUIManagerProvider =
            CoroutinesUIManager_Factory.create(MembersInjectors.<CoroutinesUIManager>noOp());
        // The raw cast exposes the same uncached factory under its interface type. It adds no
        // wrapper, so this provider stays uncached too.
        this.provideCoroutinesUIManagerProvider = (Provider) coroutinesUIManagerProvider;
        // The model is cached twice: loginScreenModelProvider caches the concrete
        // LoginScreenModel, and provideModelProvider caches that result, so both fields yield one
        // instance per component. The presenter below takes provideModelProvider, so presenter and
        // model stay paired.
        this.provideModelProvider =
            DoubleCheck.provider(
                (Provider) (loginScreenModelProvider =
                    DoubleCheck.provider(
                        LoginScreenModel_Factory.create(
                            MembersInjectors.<LoginScreenModel>noOp(),
                            DaggerAppComponent.this.provideAppPreferencesServiceProvider,
                            DaggerAppComponent.this.provideResourcesServiceProvider,
                            DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                            DaggerAppComponent.this.provideUserSessionServicePresentationProvider,
                            provideCoroutinesUIManagerProvider))));
        // The presenter gets the cached model provider, so it sees the same model as anything else
        // that resolves provideModelProvider in this component. The noOp members injector means no
        // field injection happens after construction.
        this.providePresenterProvider =
            DoubleCheck.provider(
                (Provider) (loginScreenPresenterProvider =
                    DoubleCheck.provider(
                        LoginScreenPresenter_Factory.create(
                            MembersInjectors.<LoginScreenPresenter>noOp(),
                            provideChatScreenParam$app_marketReleaseProvider,
                            provideModelProvider,
                            DaggerAppComponent.this.provideResourcesServiceProvider,
                            DaggerAppComponent.this.provideScreensRouterProvider,
                            DaggerAppComponent.this.provideConnectionPanelControllerProvider))));
        // Same rule for the login activity: it receives the component's single presenter, plus the
        // presentation layer's UI helper and the app-wide resources service.
        this.loginScreenActivityMembersInjector =
            LoginScreenActivity_MembersInjector.create(
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                providePresenterProvider);
      }

      @Override
      public void inject(LoginScreenActivity loginActivity) {
        // This delegates to the injector built in initialize, so it must not run before the
        // constructor finishes.
        loginScreenActivityMembersInjector.injectMembers(loginActivity);
      }
    }

    private final class MainScreenComponentBuilder implements MainScreenComponent.Builder {
      private MainScreenModule mainScreenModule;

      private InformingModule informingModule;

      @Override
      public MainScreenComponent build() {
        // The main screen module is mandatory, with the same IllegalStateException as the login
        // builder.
        if (mainScreenModule == null) {
          throw new IllegalStateException(
              MainScreenModule.class.getCanonicalName() + " must be set");
        }
        // The informing module is optional: when none was set, a fresh InformingModule is used.
        if (informingModule == null) {
          this.informingModule = new InformingModule();
        }
        return new MainScreenComponentImpl(this);
      }

      @Override
      public MainScreenComponentBuilder init(MainScreenModule module) {
        // A null module is rejected immediately with NullPointerException.
        this.mainScreenModule = Preconditions.checkNotNull(module);
        return this;
      }
    }

    private final class MainScreenComponentImpl implements MainScreenComponent {
      private Provider<MainScreenPresenter> mainScreenPresenterProvider;

      private Provider<MainScreenModelInterface> provideModelProvider;

      private Provider<MainScreenPresenterInterface> providePresenterProvider;

      private final class ChatRoomsListComponentBuilder implements ChatRoomsListComponent.Builder {
        @Override
        public ChatRoomsListComponent build() {
          return new ChatRoomsListComponentImpl(this);
        }
      }

      /**
       * The DoubleCheck-cached bindings here live as long as this component instance, and are
       * shared by every fragment it injects.
       */
      private final class ChatRoomsListComponentImpl implements ChatRoomsListComponent {
        private Provider<RoomsListLoadingFacade> roomsListLoadingFacadeProvider;

        private Provider<RoomsListLoadingFacadeInterface> provideRoomsListLoadingFacadeProvider;

        private Provider<ChatRoomsListModelInterface> provideModelProvider;

        private Provider<ViewConvertersFacadeInterface> provideViewConvertersFacadeProvider;

        private Provider<MessageParserInterface> provideMessagesParserProvider;

        private Provider<RoomsListMessageParser> roomsListMessageParserProvider;

        private Provider<ViewConvertersFacade> viewConvertersFacadeProvider;

        private Provider<ChatRoomsModeControllerBase> provideMainModeControllerProvider;

        private Provider<ChatRoomsModeControllerBase> provideSearchModeControllerProvider;

        private Provider<ChatRoomsListPresenterInterface> providePresenterProvider;

        private Provider<MainScreenPresenterLinkToChildInterface>
            provideInterfaceForEventsFromChildsProvider;

        private Provider<su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode.SearchingCoreInterface>
            provideSearchingCoreProvider;

        private Provider<ChatRoomsListPresenter> chatRoomsListPresenterProvider;

        private Provider<ChatRoomsListModel> chatRoomsListModelProvider;

        private Provider<su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.MainModeController>
            mainModeControllerProvider;

        private Provider<su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode.SearchingCore>
            searchingCoreProvider;

        private Provider<su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode.SearchModeController>
            searchModeControllerProvider;

        private MembersInjector<ChatRoomsListFragment> chatRoomsListFragmentMembersInjector;

        /**
         * Order matters: every create call keeps the provider references it is given, so a
         * provider has to be assigned before any later step passes it on, or a null reference is
         * kept. For example, the parser feeds the view converters facade, which in turn feeds the
         * rooms list loading facade and the searching core.
         */
        private void initialize(final ChatRoomsListComponentBuilder builder) {
          this.roomsListMessageParserProvider =
              RoomsListMessageParser_Factory.create(
                  MembersInjectors.<RoomsListMessageParser>noOp(),
                  DaggerAppComponent.this.provideResourcesServiceProvider,
                  DaggerAppComponent.this.provideContactFacadeServiceProvider,
                  DaggerAppComponent.this.provideKeyValueStorageServiceProvider);
          // The parser is left uncached, so each get() returns a new RoomsListMessageParser. Here
          // only the cached view converters facade receives it.
          this.provideMessagesParserProvider = (Provider) roomsListMessageParserProvider;
          this.viewConvertersFacadeProvider =
              DoubleCheck.provider(
                  ViewConvertersFacade_Factory.create(
                      DaggerAppComponent.this.provideResourcesServiceProvider,
                      DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                      provideMessagesParserProvider));
          this.provideViewConvertersFacadeProvider =
              DoubleCheck.provider((Provider) viewConvertersFacadeProvider);
          // The loading facade combines app-wide services, this component's cached view converters
          // facade and the presentation layer's incoming message panel controller.
          this.roomsListLoadingFacadeProvider =
              DoubleCheck.provider(
                  RoomsListLoadingFacade_Factory.create(
                      DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider,
                      DaggerAppComponent.this.providePersistentStorageMessagesServiceProvider,
                      DaggerAppComponent.this.provideUserSessionServicePresentationProvider,
                      DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider,
                      DaggerAppComponent.this.provideInstantMessagingServiceProvider,
                      provideViewConvertersFacadeProvider,
                      DaggerAppComponent.this.provideContactFacadeServiceProvider,
                      DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                      DaggerAppComponent.this.provideChatSyncFacadeProvider,
                      PresentationLayerComponentImpl.this.incomingMessagePanelControllerProvider));
          this.provideRoomsListLoadingFacadeProvider =
              DoubleCheck.provider((Provider) roomsListLoadingFacadeProvider);
          this.mainModeControllerProvider =
              DoubleCheck.provider(
                  su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.MainModeController_Factory.create(
                      MembersInjectors.<su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.MainModeController>noOp(),
                      provideRoomsListLoadingFacadeProvider));
          // The raw cast plus DoubleCheck exposes the cached concrete controller under the base
          // type. Both fields yield the same instance.
          this.provideMainModeControllerProvider =
              DoubleCheck.provider((Provider) mainModeControllerProvider);
          this.searchingCoreProvider =
              DoubleCheck.provider(
                  su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode.SearchingCore_Factory.create(
                      DaggerAppComponent.this.provideInstantMessagingServiceProvider,
                      provideViewConvertersFacadeProvider,
                      DaggerAppComponent.this.provideContactFacadeServiceProvider,
                      DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                      DaggerAppComponent.this.provideUserSessionServicePresentationProvider));
          // The searching core is cached, so the search mode controller and any other holder of
          // this provider share one core.
          this.provideSearchingCoreProvider = DoubleCheck.provider((Provider) searchingCoreProvider);
          this.searchModeControllerProvider =
              DoubleCheck.provider(
                  su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode.SearchModeController_Factory.create(
                      MembersInjectors.<su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode.SearchModeController>noOp(),
                      provideSearchingCoreProvider));
          this.provideSearchModeControllerProvider =
              DoubleCheck.provider((Provider) searchModeControllerProvider);
          // The model takes both mode controllers, so they must be built above it. Each controller
          // is cached, so the model and any other holder of those providers share one instance of
          // each.
          this.chatRoomsListModelProvider =
              DoubleCheck.provider(
                  ChatRoomsListModel_Factory.create(
                      MembersInjectors.<ChatRoomsListModel>noOp(),
                      provideMainModeControllerProvider,
                      provideSearchModeControllerProvider,
                      DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider,
                      DaggerAppComponent.this.providePersistentStorageMessagesServiceProvider,
                      DaggerAppComponent.this.provideContactFacadeServiceProvider,
                      DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                      DaggerAppComponent.this.provideInstantMessagingServiceProvider,
                      DaggerAppComponent.this.provideChatSyncFacadeProvider,
                      PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
          this.provideModelProvider = DoubleCheck.provider((Provider) chatRoomsListModelProvider);
          // The child reads MainScreenComponentImpl's mainScreenPresenterProvider field as it
          // stands when this line runs and keeps that reference, so the parent must have assigned
          // the field first. The DoubleCheck wrapper then fixes the first presenter it returns for
          // the life of this child component.
          this.provideInterfaceForEventsFromChildsProvider =
              DoubleCheck.provider((Provider) MainScreenComponentImpl.this.mainScreenPresenterProvider);
          this.chatRoomsListPresenterProvider =
              DoubleCheck.provider(
                  ChatRoomsListPresenter_Factory.create(
                      MembersInjectors.<ChatRoomsListPresenter>noOp(),
                      provideModelProvider,
                      DaggerAppComponent.this.provideEventBusServiceProvider,
                      provideInterfaceForEventsFromChildsProvider,
                      DaggerAppComponent.this.provideConnectionPanelControllerProvider));
          this.providePresenterProvider = DoubleCheck.provider((Provider) chatRoomsListPresenterProvider);
          // The fragment injector takes the cached presenter provider. Every fragment injected
          // through this component, including a recreated one, gets the same presenter for as long
          // as this component lives.
          this.chatRoomsListFragmentMembersInjector =
              ChatRoomsListFragment_MembersInjector.create(
                  providePresenterProvider,
                  PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                  PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider,
                  DaggerAppComponent.this.provideServerResourcesServiceProvider,
                  DaggerAppComponent.this.provideResourcesServiceProvider,
                  DaggerAppComponent.this.provideUserSessionServicePresentationProvider);
        }

        @Override
        public void inject(ChatRoomsListFragment chatRoomsFragment) {
          // This delegates to the injector built in initialize. Injecting the same fragment again
          // reuses the cached bindings rather than creating new ones.
          chatRoomsListFragmentMembersInjector.injectMembers(chatRoomsFragment);
        }
      }
    }

    private final class IncomingCallScreenComponentImpl implements IncomingCallScreenComponent {
      private MembersInjector<IncomingCallScreenActivity> incomingCallScreenActivityMembersInjector;
    }
  }
}
