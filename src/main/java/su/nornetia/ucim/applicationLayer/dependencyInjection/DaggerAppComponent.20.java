package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.Informable;
import su.nornetia.mvvm.informer.Informer;
import su.nornetia.mvvm.informer.InformingViewModel;
import su.nornetia.restapi.api.ConferenceMediaApi;
import su.nornetia.restapi.api.ConferenceSessionApi;
import su.nornetia.restapi.api.ScreenshareApi;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.proximitySensor.ProximitySensorManager;
import su.nornetia.ucim.businessLogicLayer.device.proximitySensor.ProximitySensorManager_Factory;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.systemMediaInfo.SystemMediaInfoService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface;
import su.nornetia.ucim.helpers.coroutines.CoroutineContextProvider_Factory;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ConferenceScreenParams;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper_Factory;
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule;
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule_ProvideFactory;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.model.ContactEditorModel;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.presenter.ContactEditorPresenter;
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenComponent;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenModule;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenModule_ProvideAdditionalSubscribeConnectionManager$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenModule_ProvideCameraPermissionManager$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenModule_ProvideConferencePermissionManager$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenModule_ProvideEventScreenParam$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenModule_ProvideSubscribeConnectionManager$app_marketReleaseFactory;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.additional.AdditionalSubscribeConnectionManager;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish.PublishConnectionManager;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish.PublishConnectionManagerInterface;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish.PublishConnectionManager_Factory;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.screenShare.ScreenShareConnectionManager;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.screenShare.ScreenShareConnectionManagerInterface;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.screenShare.ScreenShareConnectionManager_Factory;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe.SubscribeConnectionManagerInterface;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.model.EventScreenModel;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.model.EventScreenModelImpl;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.model.EventScreenModelImpl_Factory;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter.ConferenceScreenPresenterImpl;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter.ConferenceScreenPresenterImpl_Factory;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter.EventScreenPresenter;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenActivity;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenActivity_MembersInjector;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.EventScreenViewModel;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.EventScreenViewModelImpl;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.EventScreenViewModelImpl_Factory;

/**
 * Generated dependency injection component of the application.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<WebRTCServiceInterface> provideWebrtcServiceProvider;

  private Provider<ConferenceSessionApi> provideConferenceSessionApi$app_marketReleaseProvider;

  private Provider<ConferenceMediaApi> provideConferenceMediaApi$app_marketReleaseProvider;

  private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

  private Provider<UserSessionParamsStorageReadInterface>
      provideUserSessionParamsReadStorageProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<MediaPlayingServiceInterface> providePlaySoundServiceProvider;

  private Provider<AudioSourceServiceInterface> provideAudioServiceProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<DisplayInfoServiceInterface> provideDisplayInfoServiceProvider;

  private Provider<SystemMediaInfoService> provideSystemMediaInfoServiceProvider;

  private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

  private Provider<ScreenshareApi> provideScreenshareApi$app_marketReleaseProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<ServerUrlServiceInterface> provideServerResourcesServiceProvider;

  private Provider<Informable> provideInformableProvider;

  private Provider<Informer> provideInformerProvider;

  private Provider<NetworkStateMonitorInterface> provideNetworkStateMonitorProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  /**
   * Scope for presentation-level bindings. Its providers are read by nested screen components
   * through PresentationLayerComponentImpl.this, so those fields must be assigned before a screen
   * component is built.
   */
  private final class PresentationLayerComponentImpl
      implements PresentationLayerComponent {
    private Provider<FileNameServiceInterface> provideFileNameServiceProvider;

    private Provider<CoroutinesUIManagerInterface> provideCoroutinesUIManagerProvider;

    private Provider<CommonUIHelperInterface> provideCommonUIHelperProvider;

    private Provider<IncomingMessagePanelControllerInterface>
        provideNewMessagePanelControllerProvider;

    private Provider<AvatarsLoaderInterface> provideAvatarsLoaderProvider;

    /**
     * One instance per conference screen graph. Every DoubleCheck provider below caches its first
     * result, so each scoped object exists once per EventScreenComponentImpl. A new component
     * built from a new builder gets fresh instances.
     */
    private final class EventScreenComponentImpl implements EventScreenComponent {
      private Provider<ExternalAppActionsHelper> externalAppActionsHelperProvider;

      private Provider<PermissionConsumer> providePermissionConsumerProvider;

      private Provider<PermissionManager> provideConferencePermissionManager$app_marketReleaseProvider;

      private Provider<PermissionManager> provideCameraPermissionManager$app_marketReleaseProvider;

      private Provider<InformingViewModel> provideProvider;

      private MembersInjector<ConferenceScreenActivity> conferenceScreenActivityMembersInjector;

      private Provider<AdditionalSubscribeConnectionManager>
          provideAdditionalSubscribeConnectionManager$app_marketReleaseProvider;

      private Provider<PublishConnectionManagerInterface> providePublishConnectionManagerProvider;

      private Provider<ScreenShareConnectionManagerInterface>
          bindScreenShareConnectionManagerProvider;

      private Provider<ConferenceScreenParams> provideEventScreenParam$app_marketReleaseProvider;

      private Provider<EventScreenModel> provideModelProvider;

      private Provider<ProximitySensorManager> proximitySensorManagerProvider;

      private Provider<ConferenceScreenPresenterImpl> conferenceScreenPresenterImplProvider;

      private Provider<EventScreenPresenter> providePresenterProvider;

      private Provider<ExternalAppActionsHelperInterface> provideExternalAppActionsHelperProvider;

      private Provider<SubscribeConnectionManagerInterface>
          provideSubscribeConnectionManager$app_marketReleaseProvider;

      private Provider<EventScreenViewModel> provideViewModelProvider;

      private Provider<PublishConnectionManager> publishConnectionManagerProvider;

      private Provider<ScreenShareConnectionManager> screenShareConnectionManagerProvider;

      private Provider<EventScreenViewModelImpl> eventScreenViewModelImplProvider;

      private Provider<EventScreenModelImpl> eventScreenModelImplProvider;

      /**
       * All wiring happens here, before inject can be called, so inject never sees an unassigned
       * provider.
       */
      private EventScreenComponentImpl(EventScreenComponentBuilder
          eventScreenComponentBuilder) {

        initialize(eventScreenComponentBuilder);
      }

      // Wires the providers of the event screen graph.
      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final EventScreenComponentBuilder builder) {
        // Subscribe and additional subscribe managers get the same application providers but
        // separate DoubleCheck wrappers. They are therefore two distinct objects, each cached on
        // its own.
        this.provideSubscribeConnectionManager$app_marketReleaseProvider =
            DoubleCheck.provider(EventScreenModule_ProvideSubscribeConnectionManager$app_marketReleaseFactory.create(
                builder.eventScreenModule,
                DaggerAppComponent.this.provideEventBusServiceProvider,
                DaggerAppComponent.this.provideWebrtcServiceProvider,
                DaggerAppComponent.this.provideConferenceSessionApi$app_marketReleaseProvider,
                DaggerAppComponent.this.provideConferenceMediaApi$app_marketReleaseProvider,
                DaggerAppComponent.this.provideInstantMessagingServiceProvider,
                DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider,
                DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                DaggerAppComponent.this.providePlaySoundServiceProvider,
                DaggerAppComponent.this.provideAudioServiceProvider));
        // The interface binding wraps the implementation's cached provider. Asking for
        // PublishConnectionManagerInterface or PublishConnectionManager returns the same object.
        // The raw Provider cast bridges the two generic types.
        this.providePublishConnectionManagerProvider =
            DoubleCheck.provider((Provider) (this.publishConnectionManagerProvider =
                DoubleCheck.provider(PublishConnectionManager_Factory.create(
                    MembersInjectors.noOp(),
                    DaggerAppComponent.this.provideEventBusServiceProvider,
                    DaggerAppComponent.this.provideWebrtcServiceProvider,
                    DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider,
                    DaggerAppComponent.this.provideInstantMessagingServiceProvider,
                    DaggerAppComponent.this.provideConferenceMediaApi$app_marketReleaseProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider))));
        // Both this provider and the subscribe provider are built from builder.eventScreenModule,
        // so init must have been called before build.
        this.provideAdditionalSubscribeConnectionManager$app_marketReleaseProvider =
            DoubleCheck.provider(EventScreenModule_ProvideAdditionalSubscribeConnectionManager$app_marketReleaseFactory.create(
                builder.eventScreenModule,
                DaggerAppComponent.this.provideEventBusServiceProvider,
                DaggerAppComponent.this.provideWebrtcServiceProvider,
                DaggerAppComponent.this.provideConferenceSessionApi$app_marketReleaseProvider,
                DaggerAppComponent.this.provideConferenceMediaApi$app_marketReleaseProvider,
                DaggerAppComponent.this.provideInstantMessagingServiceProvider,
                DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider,
                DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                DaggerAppComponent.this.providePlaySoundServiceProvider,
                DaggerAppComponent.this.provideAudioServiceProvider));
        // Same aliasing as the publish manager: screen share interface and implementation share
        // one cached instance. This manager additionally needs the screenshare API, display and
        // media info, and the application Context.
        this.bindScreenShareConnectionManagerProvider =
            DoubleCheck.provider((Provider) (this.screenShareConnectionManagerProvider =
                DoubleCheck.provider(ScreenShareConnectionManager_Factory.create(
                    MembersInjectors.noOp(),
                    DaggerAppComponent.this.provideEventBusServiceProvider,
                    DaggerAppComponent.this.provideWebrtcServiceProvider,
                    DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider,
                    DaggerAppComponent.this.provideInstantMessagingServiceProvider,
                    DaggerAppComponent.this.provideConferenceMediaApi$app_marketReleaseProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                    DaggerAppComponent.this.provideScreenshareApi$app_marketReleaseProvider,
                    DaggerAppComponent.this.provideDisplayInfoServiceProvider,
                    DaggerAppComponent.this.provideSystemMediaInfoServiceProvider,
                    DaggerAppComponent.this.provideContext$app_marketReleaseProvider))));
        // The view model factory takes no dependencies. The interface provider and the
        // implementation provider resolve to one cached view model.
        this.provideViewModelProvider =
            DoubleCheck.provider((Provider) (this.eventScreenViewModelImplProvider =
                DoubleCheck.provider(EventScreenViewModelImpl_Factory.create())));
        // The screen params come only from the module passed to init. They are cached, so the
        // model sees the params as they were on first request.
        this.provideEventScreenParam$app_marketReleaseProvider =
            DoubleCheck.provider(EventScreenModule_ProvideEventScreenParam$app_marketReleaseFactory.create(
                builder.eventScreenModule));
        // This must follow the screen params assignment, because that provider field is passed as
        // an argument. If the order is swapped, a null provider is captured. The coroutines UI
        // manager comes from the enclosing presentation component.
        this.provideModelProvider =
            DoubleCheck.provider((Provider) (this.eventScreenModelImplProvider =
                DoubleCheck.provider(EventScreenModelImpl_Factory.create(
                    MembersInjectors.noOp(),
                    DaggerAppComponent.this.providePersistentStorageRoomsServiceProvider,
                    DaggerAppComponent.this.provideConferenceSessionApi$app_marketReleaseProvider,
                    DaggerAppComponent.this.provideConferenceMediaApi$app_marketReleaseProvider,
                    DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider,
                    DaggerAppComponent.this.provideAudioServiceProvider,
                    DaggerAppComponent.this.provideResourcesServiceProvider,
                    DaggerAppComponent.this.provideDisplayInfoServiceProvider,
                    DaggerAppComponent.this.provideSystemMediaInfoServiceProvider,
                    this.provideEventScreenParam$app_marketReleaseProvider,
                    PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider))));
        // This provider is unscoped. Every get() builds a new ProximitySensorManager. The
        // presenter is cached, so in practice it receives only one.
        this.proximitySensorManagerProvider =
            ProximitySensorManager_Factory.create(DaggerAppComponent.this.provideContext$app_marketReleaseProvider);
        // Every provider passed here must already be assigned above: the four connection managers,
        // view model, model and proximity sensor. Reordering these steps would hand the factory
        // null fields. CoroutineContextProvider_Factory.create() is passed inline, so it belongs
        // to no scope of this component.
        this.providePresenterProvider =
            DoubleCheck.provider((Provider) (this.conferenceScreenPresenterImplProvider =
                DoubleCheck.provider(ConferenceScreenPresenterImpl_Factory.create(
                    MembersInjectors.noOp(),
                    this.provideSubscribeConnectionManager$app_marketReleaseProvider,
                    this.providePublishConnectionManagerProvider,
                    this.provideAdditionalSubscribeConnectionManager$app_marketReleaseProvider,
                    this.bindScreenShareConnectionManagerProvider,
                    this.provideViewModelProvider,
                    this.provideModelProvider,
                    DaggerAppComponent.this.provideResourcesServiceProvider,
                    DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                    DaggerAppComponent.this.provideEventBusServiceProvider,
                    this.proximitySensorManagerProvider,
                    DaggerAppComponent.this.provideUserSessionParamsReadStorageProvider,
                    CoroutineContextProvider_Factory.create(),
                    DaggerAppComponent.this.provideServerResourcesServiceProvider,
                    DaggerAppComponent.this.provideInformerProvider,
                    DaggerAppComponent.this.provideNetworkStateMonitorProvider))));
        // The permission consumer is the presenter itself. It reuses the cached
        // ConferenceScreenPresenterImpl provider, so permission callbacks reach the same presenter
        // the activity receives. This line must stay after the presenter assignment.
        this.providePermissionConsumerProvider =
            DoubleCheck.provider((Provider) this.conferenceScreenPresenterImplProvider);
        // This provider is unscoped. Each of the two permission managers below calls get() on it
        // separately, so each holds its own ExternalAppActionsHelper instance.
        this.provideExternalAppActionsHelperProvider =
            (Provider) (this.externalAppActionsHelperProvider = ExternalAppActionsHelper_Factory.create(
                DaggerAppComponent.this.provideContext$app_marketReleaseProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                DaggerAppComponent.this.provideFileSystemServiceProvider,
                PresentationLayerComponentImpl.this.provideFileNameServiceProvider,
                PresentationLayerComponentImpl.this.provideCoroutinesUIManagerProvider));
        // The conference and camera permission managers have identical inputs but separate cached
        // providers, so they are two distinct PermissionManager objects. Both depend on the
        // permission consumer and the helper assigned just above.
        this.provideConferencePermissionManager$app_marketReleaseProvider =
            DoubleCheck.provider(EventScreenModule_ProvideConferencePermissionManager$app_marketReleaseFactory.create(
                builder.eventScreenModule,
                this.providePermissionConsumerProvider,
                DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                this.provideExternalAppActionsHelperProvider));
        // Same inputs as the conference permission manager, but a separate module method and
        // cache. The activity receives this one in its camera permission slot.
        this.provideCameraPermissionManager$app_marketReleaseProvider =
            DoubleCheck.provider(EventScreenModule_ProvideCameraPermissionManager$app_marketReleaseFactory.create(
                builder.eventScreenModule,
                this.providePermissionConsumerProvider,
                DaggerAppComponent.this.provideKeyValueStorageServiceProvider,
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                this.provideExternalAppActionsHelperProvider));
        // builder.informingModule is never null here, because build() substitutes a default
        // InformingModule when none was set.
        this.provideProvider =
            DoubleCheck.provider(InformingModule_ProvideFactory.create(
                builder.informingModule,
                DaggerAppComponent.this.provideInformableProvider));
        // This must be the last step. It captures the presenter, both permission managers and the
        // informing view model provider, all assigned above. The argument order has to match the
        // activity injector's parameter order. Two PermissionManager providers of the same type
        // sit next to each other, so swapping them compiles but swaps conference and camera
        // permissions.
        this.conferenceScreenActivityMembersInjector =
            ConferenceScreenActivity_MembersInjector.create(
                PresentationLayerComponentImpl.this.provideCommonUIHelperProvider,
                DaggerAppComponent.this.provideResourcesServiceProvider,
                this.providePresenterProvider,
                DaggerAppComponent.this.provideConnectionPanelControllerProvider,
                PresentationLayerComponentImpl.this.provideNewMessagePanelControllerProvider,
                this.provideConferencePermissionManager$app_marketReleaseProvider,
                this.provideCameraPermissionManager$app_marketReleaseProvider,
                PresentationLayerComponentImpl.this.provideAvatarsLoaderProvider,
                this.provideProvider);
      }

      /**
       * This resolves each injected member through the providers above. Repeated calls within one
       * component hand out the same cached presenter and managers.
       */
      @Override
      public void inject(ConferenceScreenActivity conferenceScreenActivity) {
        conferenceScreenActivityMembersInjector.injectMembers(conferenceScreenActivity);
      }

    }

    /**
     * Collects modules for one EventScreenComponent. The event screen module is mandatory. The
     * informing module is optional and defaults in build().
     */
    private final class EventScreenComponentBuilder
        implements EventScreenComponent.Builder {
      private EventScreenModule eventScreenModule;

      private InformingModule informingModule;

      /**
       * Passing null fails immediately with the Preconditions check, rather than later inside a
       * factory. A second call replaces the earlier module.
       */
      @Override
      public EventScreenComponentBuilder init(
          EventScreenModule eventScreenModuleParam) {
        this.eventScreenModule = Preconditions.checkNotNull(eventScreenModuleParam);
        return this;
      }

      /**
       * Each call builds a new component from the builder's current modules. Calling it twice
       * yields two independent graphs with separate cached instances.
       */
      @Override
      public EventScreenComponent build() {
        // If init was never called, this stops with IllegalStateException naming the module,
        // before any provider is created.
        if (eventScreenModule == null) {
          throw new IllegalStateException(EventScreenModule.class.getCanonicalName() + " must be set");
        }
        // This default is written back into the builder. A later build() from the same builder
        // reuses that InformingModule instance.
        if (informingModule == null) {
          this.informingModule = new InformingModule();
        }
        return new EventScreenComponentImpl(this);
      }
    }

    private final class EditContactScreenComponentImpl implements EditContactScreenComponent {
      private Provider<ContactEditorModel> contactEditorModelProvider;

      private Provider<ContactEditorPresenter> contactEditorPresenterProvider;
    }
  }
}
