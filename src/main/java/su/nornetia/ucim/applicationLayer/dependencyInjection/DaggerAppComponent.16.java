package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.restapi.api.ChatCallApi;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallRegistrationInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection.IncomingCallScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection.IncomingCallScreenModule;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection.IncomingCallScreenModule_ProvideIncomingCallScreenParams$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.model.IncomingCallScreenModel;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.model.IncomingCallScreenModelInterface;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.model.IncomingCallScreenModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.presenter.IncomingCallScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.presenter.IncomingCallScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.presenter.IncomingCallScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.view.IncomingCallScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.view.IncomingCallScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection.GroupChatAddParticipantComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.dependencyInjection.GroupChatEditComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.model.GroupChatEditModel;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.model.GroupChatEditModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.presenter.GroupChatEditPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.view.GroupChatEditFragment;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.model.GroupChatInfoModel;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.model.GroupChatInfoModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.model.GroupChatInfoModel_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.presenter.GroupChatInfoPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.presenter.GroupChatInfoPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.presenter.GroupChatInfoPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.GroupChatInfoFragment;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.GroupChatInfoFragment_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenModule_ProvideChatRoomId$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.presenter.GroupChatInfoScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.presenter.GroupChatInfoScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.presenter.GroupChatInfoScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view.GroupChatInfoScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view.GroupChatInfoScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.CameraPermissionManager;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploader;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderInterface;

/**
 * Root of the object graph. The nested component classes are non-static, so every screen component
 * keeps its enclosing components alive and shares their providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-wide providers read by the nested components through DaggerAppComponent.this. They must be
   * set before any screen component is built, because each initialize captures their current
   * values and would keep a null if one were still unset.
   */
  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<SystemStateMonitoringServiceInterface> provideSystemStateMonitoringServiceProvider;

  private Provider<NetworkStateMonitorInterface> provideNetworkStateMonitorProvider;

  private Provider<SoapSetupInterface> provideSoapSetupProvider;

  private Provider<UserSessionParamsStorageReadInterface> provideUserSessionParamsReadStorageProvider;

  private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

  private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;

  private Provider<MediaPlayingServiceInterface> providePlaySoundServiceProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

  private Provider<CallDetectionServiceCallRegistrationInterface> provideCallDetectionServiceVideoCallRegistrationProvider;

  private Provider<AudioSourceServiceInterface> provideAudioServiceProvider;

  private Provider<ChatCallApi> provideChatCallApi$app_marketReleaseProvider;

  /**
   * Holds the presentation-level providers (avatars loader, UI helper, coroutines manager, message
   * panel) that both screen components below read through PresentationLayerComponentImpl.this.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

    /**
     * Graph for one incoming-call screen. Singletons from the app and presentation components are
     * reached through the outer instances, so this component holds a reference to both of them.
     */
    private final class IncomingCallScreenComponentImpl implements IncomingCallScreenComponent {
      private MembersInjector<IncomingCallScreenActivity> incomingCallScreenActivityMembersInjector;

      private Provider<IncomingCallScreenModel> incomingCallScreenModelProvider;

      private Provider<IncomingCallScreenPresenter> incomingCallScreenPresenterProvider;

      private Provider<InstantMessagingCallWebService> instantMessagingCallWebServiceProvider;

      private Provider<IncomingCallScreenParams> provideIncomingCallScreenParams$app_marketReleaseProvider;

      private Provider<InstantMessagingCallWebServiceInterface> provideInstantMessagingCallServiceProvider;

      private Provider<IncomingCallScreenModelInterface> provideModelProvider;

      private Provider<IncomingCallScreenPresenterInterface> providePresenterProvider;

      /**
       * The builder is only read during initialize and is not kept afterwards.
       */
      private IncomingCallScreenComponentImpl(IncomingCallScreenComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final IncomingCallScreenComponentBuilder builder) {
        // This must come first, since both the model and the presenter factories read this field
        // when they are created. DoubleCheck makes the params object one per component, so the
        // model and presenter see the same params.
        provideIncomingCallScreenParams$app_marketReleaseProvider =
            DoubleCheck.provider(
                IncomingCallScreenModule_ProvideIncomingCallScreenParams$app_marketReleaseFactory.create(builder.incomingCallScreenModule));

        // The web service is not scoped: a new instance is created on every request
        provideInstantMessagingCallServiceProvider = instantMessagingCallWebServiceProvider =
            InstantMessagingCallWebService_Factory.create(MembersInjectors.noOp(),
                DaggerAppComponent.this.provideContext$app_marketReleaseProvider,
                DaggerAppComponent.this.provideSoapSetupProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider,
                DaggerAppComponent.this.provideNetworkStateMonitorProvider,
                DaggerAppComponent.this.provideKeyValueStorageServiceProvider);

        // Both fields end up giving the same single model instance per component, so code asking
        // for the interface and code asking for the concrete class see one model. The params and
        // web-service providers above must already be assigned here, because the factory keeps the
        // provider references it is given at creation time.
        provideModelProvider =
            DoubleCheck.provider(incomingCallScreenModelProvider =
                DoubleCheck.provider(IncomingCallScreenModel_Factory.create(MembersInjectors.noOp(),
                    DaggerAppComponent.this.provideContext$app_marketReleaseProvider,
                    provideIncomingCallScreenParams$app_marketReleaseProvider,
                    provideInstantMessagingCallServiceProvider,
                    DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                    DaggerAppComponent.this.provideAudioServiceProvider,
                    PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider,
                    DaggerAppComponent.this.provideChatCallApi$app_marketReleaseProvider)));

        // The presenter receives provideModelProvider, not the concrete model provider, so it
        // shares the model created above. This has to come after the model wiring and before the
        // members injector, which captures providePresenterProvider.
        providePresenterProvider =
            DoubleCheck.provider(incomingCallScreenPresenterProvider =
                DoubleCheck.provider(IncomingCallScreenPresenter_Factory.create(MembersInjectors.noOp(),
                    provideIncomingCallScreenParams$app_marketReleaseProvider, provideModelProvider,
                    DaggerAppComponent.this.provideEventBusServiceProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                    DaggerAppComponent.this.provideScreensRouterProvider,
                    DaggerAppComponent.this.provideUserSessionServicePresentationProvider,
                    DaggerAppComponent.this.provideCallDetectionServiceVideoCallRegistrationProvider)));

        // The injector keeps the provider references passed here, so every field it uses must
        // already be assigned at this point.
        incomingCallScreenActivityMembersInjector =
            IncomingCallScreenActivity_MembersInjector.create(PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider,
                providePresenterProvider, DaggerAppComponent.this.providePlaySoundServiceProvider,
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider);
      }

      @Override
      public void inject(IncomingCallScreenActivity activity) {
        // Fills the activity's injected fields. Injecting a second activity through the same
        // component hands it the same presenter and model instances.
        incomingCallScreenActivityMembersInjector.injectMembers(activity);
      }
    }

    private final class IncomingCallScreenComponentBuilder implements IncomingCallScreenComponent.Builder {
      private IncomingCallScreenModule incomingCallScreenModule;

      @Override
      public IncomingCallScreenComponent build() {
        // build() fails until init() has been called, because the params and other module-backed
        // providers cannot be created without the module.
        if (incomingCallScreenModule == null) {
          throw new IllegalStateException(IncomingCallScreenModule.class.getCanonicalName() + " must be set");
        }
        // Each build gives a new component with its own scoped params, model and presenter, so a
        // new incoming-call screen does not reuse the previous screen's state.
        return new IncomingCallScreenComponentImpl(this);
      }

      @Override
      public IncomingCallScreenComponentBuilder init(IncomingCallScreenModule module) {
        incomingCallScreenModule = Preconditions.checkNotNull(module);
        return this;
      }
    }

    /**
     * Graph for the group chat info screen. An activity and a fragment injected through the same
     * component share one chat room id and one info model.
     */
    private final class GroupChatInfoScreenComponentImpl implements GroupChatInfoScreenComponent {
      private Provider<GroupChatAddParticipantComponent.Builder> groupChatAddParticipantComponentBuilderProvider;

      private Provider<GroupChatEditComponent.Builder> groupChatEditComponentBuilderProvider;

      private MembersInjector<GroupChatInfoFragment> groupChatInfoFragmentMembersInjector;

      private Provider<GroupChatInfoModel> groupChatInfoModelProvider;

      private Provider<GroupChatInfoPresenter> groupChatInfoPresenterProvider;

      private MembersInjector<GroupChatInfoScreenActivity> groupChatInfoScreenActivityMembersInjector;

      private Provider<GroupChatInfoScreenPresenter> groupChatInfoScreenPresenterProvider;

      private Provider<String> provideChatRoomId$app_marketReleaseProvider;

      private Provider<GroupChatInfoModelInterface> provideInfoModelProvider;

      private Provider<GroupChatInfoPresenterInterface> provideInfoPresenterProvider;

      private Provider<GroupChatInfoScreenPresenterInterface> provideScreenPresenterProvider;

      private Provider<UploadingFileGetterOptionsFactoryInterface> provideUploadingFileGetterOptions$app_marketReleaseProvider;

      private GroupChatInfoScreenComponentImpl(GroupChatInfoScreenComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * These factories are inner classes of this component. Every builder they create is
       * therefore tied to this screen's component and its scoped instances.
       */
      private void initialize(final GroupChatInfoScreenComponentBuilder builder) {
        // Subcomponent builders are created anew on every request
        groupChatAddParticipantComponentBuilderProvider = new Factory<GroupChatAddParticipantComponent.Builder>() {
          @Override
          public GroupChatAddParticipantComponent.Builder get() {
            return new GroupChatAddParticipantComponentBuilder();
          }
        };

        groupChatEditComponentBuilderProvider = new Factory<GroupChatEditComponent.Builder>() {
          @Override
          public GroupChatEditComponent.Builder get() {
            return new GroupChatEditComponentBuilder();
          }
        };

        // The screen presenter takes no dependencies. DoubleCheck still keeps it to one instance
        // per component, shared by every activity injected through this component.
        provideScreenPresenterProvider =
            DoubleCheck.provider(groupChatInfoScreenPresenterProvider =
                DoubleCheck.provider(GroupChatInfoScreenPresenter_Factory.create(MembersInjectors.noOp())));

        // The activity receives the interface provider, so it gets the same screen presenter
        // instance that the DoubleCheck above keeps.
        groupChatInfoScreenActivityMembersInjector =
            GroupChatInfoScreenActivity_MembersInjector.create(PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider, provideScreenPresenterProvider,
                DaggerAppComponent.this.provideConnectionPanelControllerProvider,
                PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider);

        // The chat room id comes from the module and is cached once per component. It must be
        // assigned before the info model factory below, which captures this provider.
        provideChatRoomId$app_marketReleaseProvider =
            DoubleCheck.provider(
                GroupChatInfoScreenModule_ProvideChatRoomId$app_marketReleaseFactory.create(builder.groupChatInfoScreenModule));

        provideInfoModelProvider =
            DoubleCheck.provider(groupChatInfoModelProvider =
                DoubleCheck.provider(GroupChatInfoModel_Factory.create(MembersInjectors.noOp(),
                    provideChatRoomId$app_marketReleaseProvider,
                    DaggerAppComponent.this.provideContactFacadeServiceProvider,
                    DaggerAppComponent.this.provideInstantMessagingServiceProvider,
                    DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider,
                    PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider)));

        // The info presenter provider is assigned inside this call, so it exists only from here
        // on. It is built from provideInfoModelProvider, which has to be wired above first.
        groupChatInfoFragmentMembersInjector =
            GroupChatInfoFragment_MembersInjector.create(provideInfoPresenterProvider =
                DoubleCheck.provider(groupChatInfoPresenterProvider =
                    DoubleCheck.provider(GroupChatInfoPresenter_Factory.create(MembersInjectors.noOp(),
                        provideInfoModelProvider, DaggerAppComponent.this.provideScreensRouterProvider,
                        DaggerAppComponent.this.provideEventBusServiceProvider,
                        PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                        DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                        DaggerAppComponent.this.provideConnectionPanelControllerProvider))),
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider);

        provideUploadingFileGetterOptions$app_marketReleaseProvider =
            DoubleCheck.provider(
                GroupChatInfoScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory.create(builder.groupChatInfoScreenModule,
                    DaggerAppComponent.this.provideSystemStateMonitoringServiceProvider));
      }

      @Override
      public GroupChatAddParticipantComponent.Builder getAddParticipants() {
        // Each call returns a new builder, so two callers never share builder state.
        return groupChatAddParticipantComponentBuilderProvider.get();
      }

      @Override
      public GroupChatEditComponent.Builder getEditParticipants() {
        return groupChatEditComponentBuilderProvider.get();
      }

      @Override
      public void inject(GroupChatInfoScreenActivity activity) {
        groupChatInfoScreenActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(GroupChatInfoFragment fragment) {
        groupChatInfoFragmentMembersInjector.injectMembers(fragment);
      }

      private final class GroupChatEditComponentImpl implements GroupChatEditComponent {
        private Provider<AvatarUploader> avatarUploaderProvider;

        private Provider<CameraPermissionManager> cameraPermissionManagerProvider;

        private Provider<ExternalAppActionsHelper> externalAppActionsHelperProvider;

        private MembersInjector<GroupChatEditFragment> groupChatEditFragmentMembersInjector;

        private Provider<GroupChatEditModel> groupChatEditModelProvider;

        private Provider<GroupChatEditPresenter> groupChatEditPresenterProvider;

        private Provider<PermissionConsumer> povidePermissionConsumerProvider;

        private Provider<AvatarUploaderInterface> provideAvatarUploaderProvider;

        private Provider<GroupChatEditModelInterface> provideEditModelProvider;
      }
    }
  }
}
