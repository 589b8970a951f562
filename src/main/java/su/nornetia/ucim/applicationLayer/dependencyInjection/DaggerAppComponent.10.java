package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.UserIsPrintingFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.ChatMessageParser;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.OutgoingCallScreenParams;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.P2PChatInfoScreenParam;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.model.CallScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection.OutgoingCallScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection.OutgoingCallScreenModule;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection.OutgoingCallScreenModule_ProvideOutgoingCallScreenParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.model.OutgoingCallScreenModel;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.model.OutgoingCallScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.presenter.OutgoingCallScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.presenter.OutgoingCallScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.presenter.OutgoingCallScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.view.OutgoingCallScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.view.OutgoingCallScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection.P2PChatInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection.P2PChatInfoScreenModule;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection.P2PChatInfoScreenModule_ProvideScreenParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.model.P2PChatInfoModel;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.model.P2PChatInfoModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.model.P2PChatInfoModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.presenter.P2PChatInfoScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.presenter.P2PChatInfoScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.presenter.P2PChatInfoScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.view.P2PChatInfoScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.view.P2PChatInfoScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.viewConverters.ChatMessagesViewConvertersFacade;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection.MessageInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.MessageInfoActivity;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.dependencyInjection.RootScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.model.RootScreenModel;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.model.RootScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.model.RootScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.presenter.RootScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.presenter.RootScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.presenter.RootScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.view.RootScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.view.RootScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.userProfile.view.SettingsUserProfileEditFragment;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection.SettingsScreenModule;

/**
 * Application-level component. It holds the providers that every screen component below reads
 * through DaggerAppComponent.this. A screen component copies those references when it is built, so
 * the fields must already be assigned by then.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContext$app_marketReleaseProvider;
  private Provider<SoapSetupInterface> provideSoapSetupProvider;
  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;
  private Provider<NetworkStateMonitorInterface> provideNetworkStateMonitorProvider;
  private Provider<ScreensRouterInterface> provideScreensRouterProvider;
  private Provider<UserWebServiceInterface> provideUserServiceProvider;
  private Provider<UserSessionParamsStorageReadInterface> provideUserSessionParamsReadStorageProvider;
  private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;
     private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;
  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;
  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;
  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;
        private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;
        private Provider<AudioSourceServiceInterface> provideAudioServiceProvider;
        private Provider<MediaPlayingServiceInterface> providePlaySoundServiceProvider;

  /**
   * Inner, non-static class, so its screen components reach both this class's providers and the
   * outer component's providers. Each screen builder creates a fresh screen component, and those
   * components share nothing cached with each other.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;
    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;
        private Provider<InvitationsFacadeServiceInterface> provideInvitationsFacadeServiceProvider;
        private Provider<UserIsPrintingFacadeServiceInterface> provideUserIsPrintingFacadeServiceProvider;
        private Provider<IncomingMessagePanelControllerInterface>
        provideNewMessagePanelControllerProvider;
        private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    /**
     * No module is needed here, so build() always succeeds.
     */
    private final class RootScreenComponentBuilder implements RootScreenComponent.Builder {
      @Override
      public RootScreenComponent build() {
        return new RootScreenComponentImpl(this);
      }
    }

    /**
     * One instance per build() call. Models and presenters cached below live as long as this
     * object, not as long as the application.
     */
    private final class RootScreenComponentImpl implements RootScreenComponent {
      private Provider<RootScreenModel> rootScreenModelProvider;

      private Provider<RootScreenModelInterface> provideModelProvider;

      private Provider<RootScreenPresenter> rootScreenPresenterProvider;

      private Provider<RootScreenPresenterInterface> providePresenterProvider;

      private MembersInjector<RootScreenActivity> rootScreenActivityMembersInjector;

      /**
       * All providers are wired once, here. inject() only reads them.
       */
      private RootScreenComponentImpl(RootScreenComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RootScreenComponentBuilder builder) {
        // The factories receive the current values of the fields passed in, not the fields
        // themselves. Any provider used here has to be assigned before this point, or a null
        // reference is captured for good.
        this.rootScreenModelProvider =
            DoubleCheck.provider(
                RootScreenModel_Factory.create(
                    MembersInjectors.<RootScreenModel>noOp(),
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                    PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
        // Wrapping the already cached provider again keeps the same single model instance and
        // exposes it under the interface type. The presenter below depends on this one, so the
        // assignment must stay above it.
        this.provideModelProvider = DoubleCheck.provider(rootScreenModelProvider);
        // noOp means nothing is injected into the presenter's fields after its constructor runs.
        // Everything it needs comes in through the factory arguments.
        this.rootScreenPresenterProvider =
            DoubleCheck.provider(
                RootScreenPresenter_Factory.create(
                    MembersInjectors.<RootScreenPresenter>noOp(),
                    provideModelProvider,
                    DaggerAppComponent.this.provideScreensRouterProvider));
        this.providePresenterProvider = DoubleCheck.provider(rootScreenPresenterProvider);
        // The argument order has to follow the parameter order of
        // RootScreenActivity_MembersInjector.create. Several arguments are providers, so a swap
        // between two with the same type would still compile.
        this.rootScreenActivityMembersInjector =
            RootScreenActivity_MembersInjector.create(
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                providePresenterProvider,
                DaggerAppComponent.this.provideContactFacadeServiceProvider,
                PresentationLayerComponentImpl.this.provideInvitationsFacadeServiceProvider,
                PresentationLayerComponentImpl.this.provideUserIsPrintingFacadeServiceProvider);
      }

      @Override
      public void inject(RootScreenActivity rootActivity) {
        rootScreenActivityMembersInjector.injectMembers(rootActivity);
      }
    }

    /**
     * init() must be called with a non-null module before build(). Otherwise build() throws
     * IllegalStateException.
     */
    private final class SettingsScreenComponentBuilder implements SettingsScreenComponent.Builder {
      private SettingsScreenModule settingsScreenModule;

      @Override
      public SettingsScreenComponentBuilder init(SettingsScreenModule settingsScreenModule) {
        // A null module fails right here with a NullPointerException, not later in build().
        this.settingsScreenModule = Preconditions.checkNotNull(settingsScreenModule);
        return this;
      }

      @Override
      public SettingsScreenComponent build() {
        // Covers the case where init() was never called at all.
        if (settingsScreenModule == null) {
          throw new IllegalStateException(
              SettingsScreenModule.class.getCanonicalName() + " must be set");
        }
        return new SettingsScreenComponentImpl(this);
      }
    }

    private final class SettingsScreenComponentImpl implements SettingsScreenComponent {
      private MembersInjector<SettingsUserProfileEditFragment>
          settingsUserProfileEditFragmentMembersInjector;

      private SettingsScreenComponentImpl(SettingsScreenComponentBuilder builder) {
      }

      @Override
      public void inject(SettingsUserProfileEditFragment settingsFragment) {
        settingsUserProfileEditFragmentMembersInjector.injectMembers(settingsFragment);
      }
    }

    /**
     * Same contract as the settings builder: a non-null module through init(), then build().
     */
    private final class P2PChatInfoScreenComponentBuilder
        implements P2PChatInfoScreenComponent.Builder {
      private P2PChatInfoScreenModule p2PChatInfoScreenModule;

      @Override
      public P2PChatInfoScreenComponentBuilder init(
          P2PChatInfoScreenModule p2PChatInfoScreenModule) {
        // A null module fails at once with a NullPointerException.
        this.p2PChatInfoScreenModule = Preconditions.checkNotNull(p2PChatInfoScreenModule);
        return this;
      }

      @Override
      public P2PChatInfoScreenComponent build() {
        if (p2PChatInfoScreenModule == null) {
          throw new IllegalStateException(
              P2PChatInfoScreenModule.class.getCanonicalName() + " must be set");
        }
        return new P2PChatInfoScreenComponentImpl(this);
      }
    }

    /**
     * Screen parameters come from the module given to the builder. Each component therefore serves
     * exactly one chat-info screen's parameters.
     */
    private final class P2PChatInfoScreenComponentImpl implements P2PChatInfoScreenComponent {
      private Provider<P2PChatInfoScreenParam> provideScreenParams$app_marketReleaseProvider;

      private Provider<P2PChatInfoModel> p2PChatInfoModelProvider;

      private Provider<P2PChatInfoModelInterface> provideP2PChatInfoModelProvider;

      private Provider<P2PChatInfoScreenPresenter> p2PChatInfoScreenPresenterProvider;

      private Provider<P2PChatInfoScreenPresenterInterface> providePresenterProvider;

      private MembersInjector<P2PChatInfoScreenActivity> p2PChatInfoScreenActivityMembersInjector;

      private P2PChatInfoScreenComponentImpl(P2PChatInfoScreenComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final P2PChatInfoScreenComponentBuilder builder) {
        // Cached, so the params are read from the module once, and the model sees that single
        // object for the life of this component.
        this.provideScreenParams$app_marketReleaseProvider =
            DoubleCheck.provider(
                P2PChatInfoScreenModule_ProvideScreenParams$app_marketReleaseFactory.create(
                    builder.p2PChatInfoScreenModule));
        // The model's constructor gets these providers in this exact order. Reordering would only
        // compile if the types happened to match, so keep it in line with
        // P2PChatInfoModel_Factory.create.
        this.p2PChatInfoModelProvider =
            DoubleCheck.provider(
                P2PChatInfoModel_Factory.create(
                    MembersInjectors.<P2PChatInfoModel>noOp(),
                    provideScreenParams$app_marketReleaseProvider,
                    DaggerAppComponent.this.provideContactFacadeServiceProvider,
                    DaggerAppComponent.this.provideUserServiceProvider,
                    DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider,
                    DaggerAppComponent.this.provideInstantMessagingServiceProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                    PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
        // Must be assigned before the presenter factory below is created, because that factory
        // captures this reference.
        this.provideP2PChatInfoModelProvider = DoubleCheck.provider(p2PChatInfoModelProvider);
        this.p2PChatInfoScreenPresenterProvider =
            DoubleCheck.provider(
                P2PChatInfoScreenPresenter_Factory.create(
                    MembersInjectors.<P2PChatInfoScreenPresenter>noOp(),
                    provideP2PChatInfoModelProvider,
                    DaggerAppComponent.this.provideScreensRouterProvider,
                    DaggerAppComponent.this.provideEventBusServiceProvider,
                    PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider));
        // Must come before the members injector below, which takes this provider as its third
        // argument.
        this.providePresenterProvider = DoubleCheck.provider(p2PChatInfoScreenPresenterProvider);
        // The activity gets its presenter through this cached provider. Repeated inject() calls
        // share one presenter.
        this.p2PChatInfoScreenActivityMembersInjector =
            P2PChatInfoScreenActivity_MembersInjector.create(
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                providePresenterProvider,
                DaggerAppComponent.this.provideConnectionPanelControllerProvider,
                PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider,
                PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider);
      }

      @Override
      public void inject(P2PChatInfoScreenActivity activity) {
        p2PChatInfoScreenActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Same contract as the other screen builders: init() with a non-null module, then build().
     */
    private final class OutgoingCallScreenComponentBuilder implements OutgoingCallScreenComponent.Builder {
      private OutgoingCallScreenModule outgoingCallScreenModule;

      @Override
      public OutgoingCallScreenComponentBuilder init(OutgoingCallScreenModule module) {
        // A null module fails at once with a NullPointerException.
        this.outgoingCallScreenModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public OutgoingCallScreenComponent build() {
        if (outgoingCallScreenModule == null) {
          throw new IllegalStateException(OutgoingCallScreenModule.class.getCanonicalName() + " must be set");
        }
        return new OutgoingCallScreenComponentImpl(this);
      }
    }


    /**
     * The params provider is shared by the model and the presenter, so both work with the same
     * OutgoingCallScreenParams object.
     */
    private final class OutgoingCallScreenComponentImpl implements OutgoingCallScreenComponent {
      private Provider<OutgoingCallScreenParams> provideOutgoingCallScreenParams$app_marketReleaseProvider;

      private Provider<InstantMessagingCallWebService> instantMessagingCallWebServiceProvider;

      private Provider<InstantMessagingCallWebServiceInterface> provideInstantMessagingCallServiceProvider;

      private Provider<OutgoingCallScreenModel> outgoingCallScreenModelProvider;

      private Provider<CallScreenModelInterface> provideModelProvider;

      private Provider<OutgoingCallScreenPresenter> outgoingCallScreenPresenterProvider;

      private Provider<OutgoingCallScreenPresenterInterface> providePresenterProvider;

      private MembersInjector<OutgoingCallScreenActivity> outgoingCallScreenActivityMembersInjector;

      private OutgoingCallScreenComponentImpl(OutgoingCallScreenComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final OutgoingCallScreenComponentBuilder builder) {
        // Cached, so one params instance serves both the model and the presenter below.
        this.provideOutgoingCallScreenParams$app_marketReleaseProvider =
            DoubleCheck.provider(
                OutgoingCallScreenModule_ProvideOutgoingCallScreenParams$app_marketReleaseFactory.create(
                    builder.outgoingCallScreenModule));
        // Not wrapped in DoubleCheck, so every get() on this provider builds a new
        // InstantMessagingCallWebService.
        this.instantMessagingCallWebServiceProvider =
            InstantMessagingCallWebService_Factory.create(
                MembersInjectors.<InstantMessagingCallWebService>noOp(),
                DaggerAppComponent.this.provideContext$app_marketReleaseProvider,
                DaggerAppComponent.this.provideSoapSetupProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider,
                DaggerAppComponent.this.provideNetworkStateMonitorProvider,
                DaggerAppComponent.this.provideKeyValueStorageServiceProvider);
        // An alias for the same provider, not a new one. It is still unscoped, but the only
        // consumer is the cached model below, so in practice the model creates one service for
        // each component.
        this.provideInstantMessagingCallServiceProvider = instantMessagingCallWebServiceProvider;
        // Takes the shared params provider and the call service provider assigned just above. Both
        // must be set before this call.
        this.outgoingCallScreenModelProvider =
            DoubleCheck.provider(
                OutgoingCallScreenModel_Factory.create(
                    MembersInjectors.<OutgoingCallScreenModel>noOp(),
                    provideOutgoingCallScreenParams$app_marketReleaseProvider,
                    provideInstantMessagingCallServiceProvider,
                    DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                    DaggerAppComponent.this.provideAudioServiceProvider,
                    PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
        // Cached model exposed under CallScreenModelInterface, the type the presenter depends on.
        this.provideModelProvider = DoubleCheck.provider(outgoingCallScreenModelProvider);
        // The presenter receives the same params provider as the model. Since it is
        // double-checked, both hold the same instance.
        this.outgoingCallScreenPresenterProvider =
            DoubleCheck.provider(
                OutgoingCallScreenPresenter_Factory.create(
                    MembersInjectors.<OutgoingCallScreenPresenter>noOp(),
                    provideOutgoingCallScreenParams$app_marketReleaseProvider,
                    provideModelProvider,
                    DaggerAppComponent.this.provideEventBusServiceProvider,
                    DaggerAppComponent.this.provideScreensRouterProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider));
        // Must be assigned before the activity injector below captures it.
        this.providePresenterProvider = DoubleCheck.provider(outgoingCallScreenPresenterProvider);
        // The parameter order here differs from the other activity injectors. It has to match
        // OutgoingCallScreenActivity_MembersInjector.create, not the order used for the root or
        // chat-info screens.
        this.outgoingCallScreenActivityMembersInjector =
            OutgoingCallScreenActivity_MembersInjector.create(
                PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider,
                providePresenterProvider,
                DaggerAppComponent.this.providePlaySoundServiceProvider,
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider);
      }

      @Override
      public void inject(OutgoingCallScreenActivity activity) {
        outgoingCallScreenActivityMembersInjector.injectMembers(activity);
      }
    }

        private final class MessageInfoScreenComponentImpl
        implements MessageInfoScreenComponent {
            private Provider<ChatMessageParser> chatMessageParserProvider;

            private Provider<ChatMessagesViewConvertersFacade> chatMessagesViewConvertersFacadeProvider;

            private MembersInjector<MessageInfoActivity> messageInfoActivityMembersInjector;
        }
  }
}
