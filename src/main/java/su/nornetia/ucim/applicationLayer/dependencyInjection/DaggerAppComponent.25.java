package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.Informable;
import su.nornetia.mvvm.informer.InformingViewModel;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper_Factory;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetter_Factory;
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule_ProvideFactory;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.dependencyInjection.ChatComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.dependencyInjection.FileCardComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.dependencyInjection.UploadFileCardComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionError.VideoConnectionErrorControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionInProgress.VideoConnectionInProgressControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.mutedVideoStub.MutedVideoStubControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection.VideoCallComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenModule_ProvideAdditionalSubscribeConnectionManager$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenModule_ProvideCameraPermissionManager$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenModule_ProvideChatScreenParam$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenModule_ProvideReadExternalStoragePermissionManager$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenModule_ProvideSubscribeConnectionManager$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenModule_ProvideVideoCallPermissionManager$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenter_Factory;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.view.ChatScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.view.ChatScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.additional.AdditionalSubscribeConnectionManager;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe.SubscribeConnectionManagerInterface;

/**
 * Application-level graph. Its provider fields are read by the nested components when they build
 * their own graphs, so each one must be assigned before any nested component is initialized.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AudioSourceServiceInterface> provideAudioServiceProvider;

  private Provider<BitmapsServiceInterface> provideBitmapsServiceProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<Informable> provideInformableProvider;

  private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<NetworkStateMonitorInterface> provideNetworkStateMonitorProvider;

  private Provider<MediaPlayingServiceInterface> providePlaySoundServiceProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  private Provider<SoapSetupInterface> provideSoapSetupProvider;

  private Provider<SystemStateMonitoringServiceInterface> provideSystemStateMonitoringServiceProvider;

  private Provider<UserSessionParamsStorageReadInterface> provideUserSessionParamsReadStorageProvider;

  private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

  private Provider<WebRTCServiceInterface> provideWebrtcServiceProvider;

  /**
   * Graph for the presentation layer, built inside an application graph. Its providers serve every
   * chat screen component created from it.
   */
  private final class PresentationLayerComponentImpl implements PresentationLayerComponent {
    private MembersInjector<VideoConnectionErrorControl> videoConnectionErrorControlMembersInjector;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private MembersInjector<MutedVideoStubControl> mutedVideoStubControlMembersInjector;

    private Provider<FileNameServiceInterface> provideFileNameServiceProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<IncomingMessagePanelControllerInterface> provideNewMessagePanelControllerProvider;

    /**
     * Graph for one chat screen. Every provider here that is wrapped in DoubleCheck yields one
     * shared instance for the life of this component object. A second component gets fresh
     * instances.
     */
    private final class ChatScreenComponentImpl implements ChatScreenComponent {
      private Provider<ExternalAppActionsHelper> externalAppActionsHelperProvider;

      private Provider<ChatScreenParams> provideChatScreenParam$app_marketReleaseProvider;

      private MembersInjector<ChatScreenActivity> chatScreenActivityMembersInjector;

      private Provider<PermissionManager> provideCameraPermissionManager$app_marketReleaseProvider;

      /**
       * Written in full because an imported type in another package has the same simple name.
       */
      private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.additional.AdditionalSubscribeConnectionManager>  
          provideAdditionalSubscribeConnectionManager$app_marketReleaseProvider;

      private Provider<InformingViewModel> provideProvider;

      private Provider<UploadingFileGetterOptionsFactoryInterface>  
          provideUploadingFileGetterOptions$app_marketReleaseProvider;

      private Provider<InstantMessagingCallWebService> instantMessagingCallWebServiceProvider;

      /**
       * Written in full because an imported type in another package has the same simple name.
       */
      private Provider<su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManagerInterface>  
          provideSubscribeConnectionManager$app_marketReleaseProvider;

      private Provider<UploadingFileConsumerInterface> providePresenterForInputProvider;

      private Provider<ChatComponent.Builder> chatComponentBuilderProvider;

      private Provider<PermissionManager> provideVideoCallPermissionManager$app_marketReleaseProvider;

      private Provider<UploadingFileGetter> uploadingFileGetterProvider;

      private Provider<ExternalAppActionsHelperInterface> provideExternalAppActionsHelperProvider;

      private Provider<ChatScreenPresenter> chatScreenPresenterProvider;

      private Provider<FileCardComponent.Builder> fileCardComponentBuilderProvider;

      private Provider<InstantMessagingCallWebServiceInterface> provideInstantMessagingCallServiceProvider;

      private Provider<PermissionManager> provideReadExternalStoragePermissionManager$app_marketReleaseProvider;

      private Provider<ChatScreenPresenterInterface> providePresenterProvider;

      private Provider<PermissionConsumer> provideChatScreenPresenterPermissionsProvider;

      private Provider<PermissionConsumer> provideUploadingFileGetterPermissionsProvider;

      private Provider<UploadingFileGetterInterface> provideUploadingFileGetterProvider;

      private Provider<UploadFileCardComponent.Builder> uploadFileCardComponentBuilderProvider;

      private Provider<VideoCallComponent.Builder> videoCallComponentBuilderProvider;

      /**
       * Order matters here. Each create() call copies the current value of the provider fields it
       * is given, so a field assigned later is never seen by a factory built earlier. Fields of
       * the outer and presentation graphs must already be set when this runs.
       */
      private void initialize(final ChatScreenComponentBuilder builder) {
        // Each get() returns a new builder, so every caller starts a separate child graph with no
        // shared state.
        this.chatComponentBuilderProvider = new Factory<ChatComponent.Builder>() {
          @Override
          public ChatComponent.Builder get() {
            return new ChatComponentBuilder();
          }
        };

        this.videoCallComponentBuilderProvider = new Factory<VideoCallComponent.Builder>() {
          @Override
          public VideoCallComponent.Builder get() {
            return new VideoCallComponentBuilder();
          }
        };

        this.fileCardComponentBuilderProvider = new Factory<FileCardComponent.Builder>() {
          @Override
          public FileCardComponent.Builder get() {
            return new FileCardComponentBuilder();
          }
        };

        this.uploadFileCardComponentBuilderProvider = new Factory<UploadFileCardComponent.Builder>() {
          @Override
          public UploadFileCardComponent.Builder get() {
            return new UploadFileCardComponentBuilder();
          }
        };

        // One params object per chat screen, taken from the module held by the builder.
        this.provideChatScreenParam$app_marketReleaseProvider =
            DoubleCheck.provider(ChatScreenModule_ProvideChatScreenParam$app_marketReleaseFactory
            .create(builder.chatScreenModule));
        this.providePresenterProvider = DoubleCheck.provider(this.chatScreenPresenterProvider = DoubleCheck.provider(ChatScreenPresenter_Factory.create(MembersInjectors.<ChatScreenPresenter>noOp(), DaggerAppComponent.this.provideEventBusServiceProvider, this.provideChatScreenParam$app_marketReleaseProvider, DaggerAppComponent.this.provideScreensRouterProvider, DaggerAppComponent.this.provideUserSessionServicePresentationProvider)));
        // Not wrapped in DoubleCheck, so each injection point gets its own helper instance. The
        // activity, the uploading file getter and the three permission managers do not share one
        // helper.
        this.provideExternalAppActionsHelperProvider = this.externalAppActionsHelperProvider = ExternalAppActionsHelper_Factory.create(DaggerAppComponent.this.provideContext$app_marketReleaseProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideFileSystemServiceProvider, PresentationLayerComponentImpl.this.provideFileNameServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider);
        // Options depend on the system state monitor and are built once per chat screen.
        this.provideUploadingFileGetterOptions$app_marketReleaseProvider =
            DoubleCheck.provider(ChatScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory
            .create(builder.chatScreenModule, DaggerAppComponent.this.provideSystemStateMonitoringServiceProvider));
        // The same presenter instance also acts as the consumer of picked uploading files.
        this.providePresenterForInputProvider = DoubleCheck.provider(this.chatScreenPresenterProvider);
        this.provideUploadingFileGetterProvider = DoubleCheck.provider(this.uploadingFileGetterProvider = DoubleCheck.provider(UploadingFileGetter_Factory.create(MembersInjectors.<UploadingFileGetter>noOp(), this.provideUploadingFileGetterOptions$app_marketReleaseProvider, this.providePresenterForInputProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, DaggerAppComponent.this.provideResourcesServiceProvider, this.provideExternalAppActionsHelperProvider, DaggerAppComponent.this.provideBitmapsServiceProvider, PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider)));
        // The uploading file getter receives the results of the storage and camera permission
        // requests.
        this.provideUploadingFileGetterPermissionsProvider = DoubleCheck.provider(this.uploadingFileGetterProvider);
        // Storage permission results go to the uploading file getter, not to the presenter.
        this.provideReadExternalStoragePermissionManager$app_marketReleaseProvider =
            DoubleCheck.provider(ChatScreenModule_ProvideReadExternalStoragePermissionManager$app_marketReleaseFactory
            .create(builder.chatScreenModule, this.provideUploadingFileGetterPermissionsProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, DaggerAppComponent.this.provideResourcesServiceProvider, this.provideExternalAppActionsHelperProvider));
        // The presenter itself receives the video call permission results.
        this.provideChatScreenPresenterPermissionsProvider = DoubleCheck.provider(this.chatScreenPresenterProvider);
        this.provideVideoCallPermissionManager$app_marketReleaseProvider =
            DoubleCheck.provider(ChatScreenModule_ProvideVideoCallPermissionManager$app_marketReleaseFactory
            .create(builder.chatScreenModule, this.provideChatScreenPresenterPermissionsProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, DaggerAppComponent.this.provideResourcesServiceProvider, this.provideExternalAppActionsHelperProvider));
        // Camera results go to the uploading file getter, like storage. The video call manager
        // sends its results to the presenter.
        this.provideCameraPermissionManager$app_marketReleaseProvider =
            DoubleCheck.provider(ChatScreenModule_ProvideCameraPermissionManager$app_marketReleaseFactory
            .create(builder.chatScreenModule, this.provideUploadingFileGetterPermissionsProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, DaggerAppComponent.this.provideResourcesServiceProvider, this.provideExternalAppActionsHelperProvider));
        // Informing view model built from the builder's informing module and the application-wide
        // informable. It is created once per chat screen.
        this.provideProvider = DoubleCheck.provider(InformingModule_ProvideFactory.create(builder.informingModule, DaggerAppComponent.this.provideInformableProvider));
        // Argument order must match the injector's expected members. The three PermissionManager
        // providers share one type, so swapping two of them still compiles but hands the activity
        // the wrong manager.
        this.chatScreenActivityMembersInjector =
            ChatScreenActivity_MembersInjector.create(PresentationLayerComponentImpl.this.provideCommonUIHelperProvider, DaggerAppComponent.this.provideResourcesServiceProvider, this.providePresenterProvider, DaggerAppComponent.this.provideConnectionPanelControllerProvider, PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider, this.provideExternalAppActionsHelperProvider, this.provideUploadingFileGetterProvider, this.provideReadExternalStoragePermissionManager$app_marketReleaseProvider, this.provideVideoCallPermissionManager$app_marketReleaseProvider, this.provideCameraPermissionManager$app_marketReleaseProvider, this.provideProvider);
        // Unscoped. Each of the two connection managers below gets its own call web service
        // instance.
        this.provideInstantMessagingCallServiceProvider = this.instantMessagingCallWebServiceProvider = InstantMessagingCallWebService_Factory.create(MembersInjectors.<InstantMessagingCallWebService>noOp(), DaggerAppComponent.this.provideContext$app_marketReleaseProvider, DaggerAppComponent.this.provideSoapSetupProvider, DaggerAppComponent.this.provideResourcesServiceProvider, DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider, DaggerAppComponent.this.provideNetworkStateMonitorProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider);
        // The subscribe and additional subscribe managers take the same inputs, but each is
        // memoized separately. They are two distinct objects that share only the scoped services
        // passed in.
        this.provideSubscribeConnectionManager$app_marketReleaseProvider =
            DoubleCheck.provider(ChatScreenModule_ProvideSubscribeConnectionManager$app_marketReleaseFactory
            .create(builder.chatScreenModule, DaggerAppComponent.this.provideEventBusServiceProvider, DaggerAppComponent.this.provideWebrtcServiceProvider, this.provideInstantMessagingCallServiceProvider, DaggerAppComponent.this.provideInstantMessagingServiceProvider, DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, DaggerAppComponent.this.providePlaySoundServiceProvider, DaggerAppComponent.this.provideAudioServiceProvider));
        this.provideAdditionalSubscribeConnectionManager$app_marketReleaseProvider =
            DoubleCheck.provider(ChatScreenModule_ProvideAdditionalSubscribeConnectionManager$app_marketReleaseFactory
            .create(builder.chatScreenModule, DaggerAppComponent.this.provideEventBusServiceProvider, DaggerAppComponent.this.provideWebrtcServiceProvider, this.provideInstantMessagingCallServiceProvider, DaggerAppComponent.this.provideInstantMessagingServiceProvider, DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider, DaggerAppComponent.this.provideKeyValueStorageServiceProvider, DaggerAppComponent.this.providePlaySoundServiceProvider, DaggerAppComponent.this.provideAudioServiceProvider));
      }

      /**
       * Each call starts a new chat child graph, because the factory returns a new builder every
       * time.
       */
      @Override
      public ChatComponent.Builder getChat() {
        return chatComponentBuilderProvider.get();
      }

      /**
       * Each call yields a new builder for a video call child graph.
       */
      @Override
      public VideoCallComponent.Builder getVideoCall() {
        return videoCallComponentBuilderProvider.get();
      }

      /**
       * Each call yields a new builder. File cards do not share a builder.
       */
      @Override
      public FileCardComponent.Builder getFileCard() {
        return fileCardComponentBuilderProvider.get();
      }

      /**
       * Each call yields a new builder for an upload file card graph.
       */
      @Override
      public UploadFileCardComponent.Builder getUploadFileCard() {
        return uploadFileCardComponentBuilderProvider.get();
      }

      /**
       * Fills the activity's injected members from this chat screen's graph. Calling it twice on
       * one activity sets the same scoped instances again.
       */
      @Override
      public void inject(ChatScreenActivity activity) {
        chatScreenActivityMembersInjector.injectMembers(activity);
      }

      /**
       * Uses the injector held by the presentation graph, so error controls get presentation-level
       * dependencies, not chat-screen-scoped ones.
       */
      @Override
      public void inject(VideoConnectionErrorControl control) {
        PresentationLayerComponentImpl.this.videoConnectionErrorControlMembersInjector.injectMembers(control);
      }

      /**
       * The injector does nothing here, so the control is left unchanged.
       */
      @Override
      public void inject(VideoConnectionInProgressControl control) {
        MembersInjectors.<VideoConnectionInProgressControl>noOp().injectMembers(control);
      }

      /**
       * Uses the injector held by the presentation graph, like the error control.
       */
      @Override
      public void inject(MutedVideoStubControl mutedVideoStubControl) {
        PresentationLayerComponentImpl.this.mutedVideoStubControlMembersInjector.injectMembers(mutedVideoStubControl);
      }

      private final class VideoCallComponentImpl implements VideoCallComponent {
        private Provider<VideoContentViewModel> bindViewContentViewModelProvider;
      }
    }
  }
}
