package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.mvvm.informer.InformingViewModel;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.proximitySensor.ProximitySensorManager;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userRecoveryService.UserRecoveryService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userRecoveryService.UserRecoveryServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userRecoveryService.UserRecoveryService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface;
import su.nornetia.ucim.helpers.coroutines.managers.ui.CoroutinesUIManager;
import su.nornetia.ucim.helpers.coroutines.managers.ui.CoroutinesUIManager_Factory;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ConferenceScreenParams;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForgotPasswordScreenParams;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ForwardScreenParams;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCore;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCoreInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.search.SearchingCore_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.viewConverters.ChatRoomViewConvertersFacade;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.viewConverters.ChatRoomViewConvertersFacade_Factory;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.additional.AdditionalSubscribeConnectionManager;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish.PublishConnectionManager;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish.PublishConnectionManagerInterface;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.screenShare.ScreenShareConnectionManager;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.screenShare.ScreenShareConnectionManagerInterface;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe.SubscribeConnectionManagerInterface;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.model.EventScreenModel;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.model.EventScreenModelImpl;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter.ConferenceScreenPresenterImpl;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter.EventScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.EventScreenViewModel;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.EventScreenViewModelImpl;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection.ForgotPasswordScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection.ForgotPasswordScreenModule;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection.ForgotPasswordScreenModule_ProvideScreenParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.model.ForgotPasswordScreenModel;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.model.ForgotPasswordScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.model.ForgotPasswordScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.presenter.ForgotPasswordScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.presenter.ForgotPasswordScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.presenter.ForgotPasswordScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.view.ForgotPasswordScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.view.ForgotPasswordScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection.ForwardScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection.ForwardScreenModule;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection.ForwardScreenModule_ProvideScreenParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.model.ForwardScreenModel;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.model.ForwardScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.model.ForwardScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenActivityPresenter;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenActivityPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenActivityPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenFragmentPresenter;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenFragmentPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenFragmentPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenFragment;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenFragment_MembersInjector;

/**
 * Generic factory calls such as MembersInjectors.<T>noOp() produce raw and unchecked conversions,
 * and this suppression keeps the compiler from flagging them.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<SoapSetupInterface> provideSoapSetupProvider;

  private Provider<LoginWebServiceInterface> provideLoginServiceProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<MessagesSynchronizationFacadeInterface> provideMessagesSynchronizationFacadeProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<AppPreferencesServiceInterface> provideAppPreferencesServiceProvider;

  // Holds the presentation-wide providers. Screen components read them through
  // PresentationLayerComponentImpl.this, so every screen built from one instance of this class
  // uses the same helper, avatars loader and panel providers.
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<CoroutinesUIManager> coroutinesUIManagerProvider;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

    /**
     * Collects the single required module. init rejects null at once through
     * Preconditions.checkNotNull. build rejects a builder whose init was never called, so a built
     * component never holds a null module.
     */
    private final class ForgotPasswordScreenComponentBuilder implements ForgotPasswordScreenComponent.Builder {
      private ForgotPasswordScreenModule forgotPasswordScreenModule;

      @Override
      public ForgotPasswordScreenComponentBuilder init(ForgotPasswordScreenModule forgotPasswordScreenModule) {
        this.forgotPasswordScreenModule = Preconditions.checkNotNull(forgotPasswordScreenModule);
        return this;
      }

      @Override
      public ForgotPasswordScreenComponent build() {
        // This is reached only when init was skipped. The message is the canonical class name
        // followed by " must be set".
        if (forgotPasswordScreenModule == null) {
          throw new IllegalStateException(ForgotPasswordScreenModule.class.getCanonicalName() + " must be set");
        }
        return new ForgotPasswordScreenComponentImpl(this);
      }
    }

    /**
     * Graph for one forgot-password screen. The memoized params, model and presenter live as long
     * as this instance, and a newly built component yields new ones.
     */
    private final class ForgotPasswordScreenComponentImpl implements ForgotPasswordScreenComponent {
      private Provider<ForgotPasswordScreenParams> provideScreenParams$app_marketReleaseProvider;

      private Provider<UserRecoveryService> userRecoveryServiceProvider;

      private Provider<UserRecoveryServiceInterface> provideUserRecoveryServiceProvider;

      private Provider<CoroutinesUIManager> coroutinesUIManagerProvider;

      private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

      private Provider<ForgotPasswordScreenModel> forgotPasswordScreenModelProvider;

      private Provider<ForgotPasswordScreenModelInterface> provideModelProvider;

      private Provider<ForgotPasswordScreenPresenter> forgotPasswordScreenPresenterProvider;

      private Provider<ForgotPasswordScreenPresenterInterface> providePresenterProvider;

      private MembersInjector<ForgotPasswordScreenActivity> forgotPasswordScreenActivityMembersInjector;

      private ForgotPasswordScreenComponentImpl(ForgotPasswordScreenComponentBuilder forgotPasswordScreenComponentBuilderParam) {

        initialize(forgotPasswordScreenComponentBuilderParam);
      }

      /**
       * Order matters here. Each factory receives Provider fields as they are at that moment, so a
       * provider must be assigned before any step that passes it on. The params come before the
       * model, and the model before the presenter.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ForgotPasswordScreenComponentBuilder forgotPasswordScreenComponentBuilderParam) {
        // The module is read only here. Its params are created on first request and then kept by
        // DoubleCheck for this component's lifetime.
        this.provideScreenParams$app_marketReleaseProvider = DoubleCheck.provider(ForgotPasswordScreenModule_ProvideScreenParams$app_marketReleaseFactory.create(forgotPasswordScreenComponentBuilderParam.forgotPasswordScreenModule));
        // Not wrapped in DoubleCheck, so each get() builds a new UserRecoveryService. The
        // interface provider on the next line is the same object, which binds the interface to
        // this class. Its only consumer here is the memoized model, so one service ends up per
        // component.
        this.userRecoveryServiceProvider = UserRecoveryService_Factory.create(MembersInjectors.<UserRecoveryService>noOp(), DaggerAppComponent.this.provideContext$app_marketReleaseProvider, DaggerAppComponent.this.provideSoapSetupProvider, DaggerAppComponent.this.provideLoginServiceProvider);
        this.provideUserRecoveryServiceProvider = userRecoveryServiceProvider;
        // This uses the same unscoped pattern. noOp means no field injection runs after
        // construction.
        this.coroutinesUIManagerProvider = CoroutinesUIManager_Factory.create(MembersInjectors.<CoroutinesUIManager>noOp());
        this.provideCoroutinesUIManagerProvider = coroutinesUIManagerProvider;
        this.forgotPasswordScreenModelProvider = DoubleCheck.provider(ForgotPasswordScreenModel_Factory.create(MembersInjectors.<ForgotPasswordScreenModel>noOp(), provideScreenParams$app_marketReleaseProvider, DaggerAppComponent.this.provideAppPreferencesServiceProvider, provideUserRecoveryServiceProvider, provideCoroutinesUIManagerProvider));
        // Wrapping an already memoized provider still yields one model per component. The
        // presenter receives that model.
        this.provideModelProvider = DoubleCheck.provider(forgotPasswordScreenModelProvider);
        // The presenter and the model both take the same params provider, so they see one
        // ForgotPasswordScreenParams instance.
        this.forgotPasswordScreenPresenterProvider = DoubleCheck.provider(ForgotPasswordScreenPresenter_Factory.create(MembersInjectors.<ForgotPasswordScreenPresenter>noOp(), provideScreenParams$app_marketReleaseProvider, provideModelProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideConnectionPanelControllerProvider));
        this.providePresenterProvider = DoubleCheck.provider(forgotPasswordScreenPresenterProvider);
        // The injector captures the memoized presenter provider. Every
        // ForgotPasswordScreenActivity injected from this component therefore gets the same
        // presenter, while a new component gives a new one.
        this.forgotPasswordScreenActivityMembersInjector = ForgotPasswordScreenActivity_MembersInjector.create(PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, DaggerAppComponent.this.provideResourcesServiceProvider, providePresenterProvider);
      }

      @Override
      public void inject(ForgotPasswordScreenActivity activity) {
        // This assigns the activity's injected fields. It must run before the activity touches any
        // of them.
        forgotPasswordScreenActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class ForwardScreenComponentBuilder implements ForwardScreenComponent.Builder {
      private ForwardScreenModule forwardScreenModule;

      @Override
      public ForwardScreenComponentBuilder init(ForwardScreenModule forwardScreenModule) {
        this.forwardScreenModule = Preconditions.checkNotNull(forwardScreenModule);
        return this;
      }

      @Override
      public ForwardScreenComponent build() {
        if (forwardScreenModule == null) {
          throw new IllegalStateException(ForwardScreenModule.class.getCanonicalName() + " must be set");
        }
        return new ForwardScreenComponentImpl(this);
      }
    }

    /**
     * Serves both ForwardScreenActivity and ForwardScreenFragment. Each gets its own presenter,
     * but the fragment side's model and params are memoized per component.
     */
    private final class ForwardScreenComponentImpl implements ForwardScreenComponent {
      private Provider<ChatRoomViewConvertersFacade> chatRoomViewConvertersFacadeProvider;

      private Provider<ViewConvertersFacadeInterface> provideViewConvertersFacadeProvider;

      private Provider<SearchingCore> searchingCoreProvider;

      private Provider<SearchingCoreInterface> provideSearchingCoreProvider;

      private Provider<ForwardScreenParams> provideScreenParams$app_marketReleaseProvider;

      private Provider<ForwardScreenModel> forwardScreenModelProvider;

      private Provider<ForwardScreenModelInterface> provideModelProvider;

      private Provider<ForwardScreenActivityPresenter> forwardScreenActivityPresenterProvider;

      private Provider<ForwardScreenActivityPresenterInterface> provideActivityPresenterProvider;

      private MembersInjector<ForwardScreenActivity> forwardScreenActivityMembersInjector;

      private Provider<ForwardScreenFragmentPresenter> forwardScreenFragmentPresenterProvider;

      private Provider<ForwardScreenFragmentPresenterInterface> provideFragmentPresenterProvider;

      private MembersInjector<ForwardScreenFragment> forwardScreenFragmentMembersInjector;

      private ForwardScreenComponentImpl(ForwardScreenComponentBuilder forwardScreenComponentBuilderParam) {

        initialize(forwardScreenComponentBuilderParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ForwardScreenComponentBuilder forwardScreenComponentBuilderParam) {
        // The activity branch depends on nothing built in this method, so it can come first. The
        // remaining steps must keep this order: converters, search core and params before the
        // model, and the model before the fragment presenter.
        this.forwardScreenActivityPresenterProvider = DoubleCheck.provider(ForwardScreenActivityPresenter_Factory.create(MembersInjectors.<ForwardScreenActivityPresenter>noOp()));
        this.provideActivityPresenterProvider = DoubleCheck.provider(forwardScreenActivityPresenterProvider);
        this.forwardScreenActivityMembersInjector = ForwardScreenActivity_MembersInjector.create(PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, DaggerAppComponent.this.provideResourcesServiceProvider, provideActivityPresenterProvider, DaggerAppComponent.this.provideConnectionPanelControllerProvider, PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider);
        // Memoized, so the model and anything else using this facade in one component share a
        // single ChatRoomViewConvertersFacade.
        this.chatRoomViewConvertersFacadeProvider = DoubleCheck.provider(ChatRoomViewConvertersFacade_Factory.create(DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider));
        this.provideViewConvertersFacadeProvider = DoubleCheck.provider(chatRoomViewConvertersFacadeProvider);
        this.searchingCoreProvider = DoubleCheck.provider(SearchingCore_Factory.create());
        this.provideSearchingCoreProvider = DoubleCheck.provider(searchingCoreProvider);
        // As on the forgot-password screen, the params are created from the module on first
        // request and then kept.
        this.provideScreenParams$app_marketReleaseProvider = DoubleCheck.provider(ForwardScreenModule_ProvideScreenParams$app_marketReleaseFactory.create(forwardScreenComponentBuilderParam.forwardScreenModule));
        // This factory is unscoped and is memoized by the wrapper on the next line. Consumers that
        // go through provideModelProvider share one ForwardScreenModel, but a direct get() on this
        // field would build another.
        this.forwardScreenModelProvider = ForwardScreenModel_Factory.create(MembersInjectors.<ForwardScreenModel>noOp(), PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider, DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider, provideViewConvertersFacadeProvider, provideSearchingCoreProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, DaggerAppComponent.this.provideMessagesSynchronizationFacadeProvider, provideScreenParams$app_marketReleaseProvider);
        this.provideModelProvider = DoubleCheck.provider(forwardScreenModelProvider);
        // The fragment presenter and the model take the same params provider, so both see one
        // ForwardScreenParams.
        this.forwardScreenFragmentPresenterProvider = DoubleCheck.provider(ForwardScreenFragmentPresenter_Factory.create(MembersInjectors.<ForwardScreenFragmentPresenter>noOp(), provideModelProvider, DaggerAppComponent.this.provideEventBusServiceProvider, provideScreenParams$app_marketReleaseProvider, DaggerAppComponent.this.provideScreensRouterProvider));
        this.provideFragmentPresenterProvider = DoubleCheck.provider(forwardScreenFragmentPresenterProvider);
        // The injector takes the memoized presenter, so every fragment injected from this
        // component gets the same ForwardScreenFragmentPresenter.
        this.forwardScreenFragmentMembersInjector = ForwardScreenFragment_MembersInjector.create(provideFragmentPresenterProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider);
      }

      @Override
      public void inject(ForwardScreenActivity activity) {
        forwardScreenActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(ForwardScreenFragment fragment) {
        // The fragment is injected separately from the activity. Each one needs its own inject
        // call on the same component to share that component's memoized objects.
        forwardScreenFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Graph for a conference screen. It keeps two PermissionManager providers, one for the
     * conference and one for the camera. They share a type and are told apart only by the field
     * they sit in, so swapping the fields swaps the managers.
     */
    private final class EventScreenComponentImpl implements EventScreenComponent {
      private Provider<ConferenceScreenParams> provideEventScreenParam$app_marketReleaseProvider;

      private Provider<ExternalAppActionsHelper> externalAppActionsHelperProvider;

      private Provider<ExternalAppActionsHelperInterface> provideExternalAppActionsHelperProvider;

      private Provider<ProximitySensorManager> proximitySensorManagerProvider;

      private Provider<PermissionManager> provideConferencePermissionManager$app_marketReleaseProvider;

      private Provider<PermissionConsumer> providePermissionConsumerProvider;

      private Provider<PublishConnectionManager> publishConnectionManagerProvider;

      private Provider<PublishConnectionManagerInterface> providePublishConnectionManagerProvider;

      private Provider<SubscribeConnectionManagerInterface> provideSubscribeConnectionManager$app_marketReleaseProvider;

      private Provider<PermissionManager> provideCameraPermissionManager$app_marketReleaseProvider;

      private Provider<ScreenShareConnectionManager> screenShareConnectionManagerProvider;

      private Provider<ScreenShareConnectionManagerInterface> bindScreenShareConnectionManagerProvider;

      private Provider<AdditionalSubscribeConnectionManager> provideAdditionalSubscribeConnectionManager$app_marketReleaseProvider;

      private Provider<EventScreenModelImpl> eventScreenModelImplProvider;

      private Provider<EventScreenViewModelImpl> eventScreenViewModelImplProvider;

      private Provider<EventScreenModel> provideModelProvider;

      private Provider<EventScreenViewModel> provideViewModelProvider;

      private Provider<ConferenceScreenPresenterImpl> conferenceScreenPresenterImplProvider;

      private Provider<EventScreenPresenter> providePresenterProvider;

      private Provider<InformingViewModel> provideProvider;

      private MembersInjector<ConferenceScreenActivity> conferenceScreenActivityMembersInjector;

      /**
       * Setup is delegated to initialize, as in the sibling components.
       */
      private EventScreenComponentImpl(EventScreenComponentBuilder eventScreenComponentBuilderParam) {

        initialize(eventScreenComponentBuilderParam);
      }
    }
  }
}
