package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import su.nornetia.mvvm.informer.Informable;
import su.nornetia.mvvm.informer.Informer;
import su.nornetia.mvvm.informer.InformerImpl;
import su.nornetia.restapi.api.ChatCallApi;
import su.nornetia.restapi.api.ConferenceApi;
import su.nornetia.restapi.api.ConferenceMediaApi;
import su.nornetia.restapi.api.ConferenceSessionApi;
import su.nornetia.rtc.connection.IvcsRtcConnectionManager;
import su.nornetia.rtc.connection.IvcsRtcConnectionManager_Factory;
import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface;
import su.nornetia.ucim.applicationLayer.App;
import su.nornetia.ucim.applicationLayer.App_MembersInjector;
import su.nornetia.ucim.applicationLayer.appFinalizer.AppFinalizer;
import su.nornetia.ucim.applicationLayer.appFinalizer.AppFinalizerInterface;
import su.nornetia.ucim.applicationLayer.appFinalizer.AppFinalizer_Factory;
import su.nornetia.ucim.businessLogicLayer.application.checkVersionService.CheckVersionServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusService;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceReceiveInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceSendInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringService_Factory;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceService;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceService_Factory;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionService;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallInfoInterface;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallRegistrationInterface;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionService_Factory;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenProcessingService;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenRegistrationInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenUpdateInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.lastReadAtProcessor.LastReadAtProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.lastReadAtProcessor.LastReadAtProcessor_Factory;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessorsHolder;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessorsHolder_Factory;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.conferences.InviteConferenceProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.conferences.InviteConferenceProcessor_Factory;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.conferences.StartConferenceProcessor_Factory;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.contactInvitation.ContactInvitationProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.contactInvitation.ContactInvitationProcessor_Factory;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.endIncomingCall.EndIncomingCallProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.endIncomingCall.EndIncomingCallProcessor_Factory;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingCall.IncomingCallProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingCall.IncomingCallProcessor_Factory;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingMessage.IncomingMessageProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingMessage.IncomingMessageProcessor_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbService_Factory;
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacade;
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacade_Factory;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeService_Factory;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.backgroundWorker.SyncBackgroundWorker_MembersInjector;
import su.nornetia.ucim.businessLogicLayer.subjectArea.systemMediaInfo.SystemMediaInfoServiceImpl_Factory;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionService_Factory;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface;
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.DateTimeServiceUpdateDeltaInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingService;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingService_Factory;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingService;
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCService_Factory;
import su.nornetia.ucim.businessLogicLayer.webrtc.signaling.SignalingManager_Factory;
import su.nornetia.ucim.helpers.coroutines.managers.background.CoroutinesBackgroundManager;
import su.nornetia.ucim.helpers.coroutines.managers.background.CoroutinesBackgroundManager_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelController;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelController_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.ConnectionIndicatorManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.ToastsIndicatorManager_Factory;

/**
 * Implements AppComponent by keeping one Provider per binding. Fields named provide... are the
 * interface-typed bindings handed to consumers, and the others build the concrete classes behind
 * them. A binding wrapped in DoubleCheck.provider yields one instance per component, while a bare
 * factory builds a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppFinalizer> appFinalizerProvider;

  private MembersInjector<App> appMembersInjector;

  private Provider<AudioSourceService> audioSourceServiceProvider;

  private Provider<CallDetectionService> callDetectionServiceProvider;

  private Provider<ChatSyncFacade> chatSyncFacadeProvider;

  private Provider<ConnectionPanelController> connectionPanelControllerProvider;

  private Provider<ContactFacadeService> contactFacadeServiceProvider;

  private Provider<ContactInvitationProcessor> contactInvitationProcessorProvider;

  private Provider<ContactWebService> contactWebServiceProvider;

  private Provider<ContactsDbService> contactsDbServiceProvider;

  private Provider<CoroutinesBackgroundManager> coroutinesBackgroundManagerProvider;

  private Provider<InformerImpl> createInformerProvider;

  private Provider<EndIncomingCallProcessor> endIncomingCallProcessorProvider;

  private Provider<EventBusService> eventBusServiceProvider;

  private Provider<FirebaseTokenProcessingService> firebaseTokenProcessingServiceProvider;

  private Provider<IncomingCallProcessor> incomingCallProcessorProvider;

  private Provider<IncomingMessageProcessor> incomingMessageProcessorProvider;

  private Provider<InviteConferenceProcessor> inviteConferenceProcessorProvider;

  private Provider<IvcsRtcConnectionManager> ivcsRtcConnectionManagerProvider;

  private Provider<LastReadAtProcessor> lastReadAtProcessorProvider;

  private Provider<MediaPlayingService> mediaPlayingServiceProvider;

  private Provider<MessageCheckingService> messageCheckingServiceProvider;

  private Provider<NotificationProcessorsHolder> notificationProcessorsHolderProvider;

  private Provider<AppFinalizerInterface> provideAppFinalizerProvider;

  private Provider<AudioSourceServiceInterface> provideAudioServiceProvider;

  private Provider<CallDetectionServiceCallInfoInterface> provideCallDetectionServiceCallInfoProvider;

  private Provider<CallDetectionServiceCallRegistrationInterface> provideCallDetectionServiceVideoCallRegistrationProvider;

  private Provider<TasksCancellationReceiverInterface> provideCancellationForReceiverProvider;

  private Provider<ChatCallApi> provideChatCallApi$app_marketReleaseProvider;

  private Provider<ChatSyncFacadeInterface> provideChatSyncFacadeProvider;

  private Provider<CheckVersionServiceInterface> provideCheckVersionServiceProvider;

  private Provider<ConferenceApi> provideConferenceApi$app_marketReleaseProvider;

  private Provider<ConferenceMediaApi> provideConferenceMediaApi$app_marketReleaseProvider;

  private Provider<ConferenceSessionApi> provideConferenceSessionApi$app_marketReleaseProvider;

  private Provider<ConnectionIndicatorManager> provideConnectionManagerProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;

  private Provider<NotificationProcessor> provideContactInvitationProcessorProvider;

  private Provider<ContactWebServiceInterface> provideContactServiceProvider;

  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<CoroutinesBackgroundManagerInterface> provideCoroutinesBackgroundManagerProvider;

  private Provider<CrashlyticsServiceInterface> provideCrashlyticsServiceProvider;

  private Provider<DateTimeServiceUpdateDeltaInterface> provideDateTimeServiceUpdateDeltaProvider;

  private Provider<NotificationProcessor> provideEndIncomingCallProcessorProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<EventBusServiceReceiveInterface> provideEventBusServiceReceiveProvider;

  private Provider<EventBusServiceSendInterface> provideEventBusServiceSendProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<FirebaseTokenRegistrationInterface> provideFirebaseTokenRegistrationProvider;

  private Provider<FirebaseTokenUpdateInterface> provideFirebaseTokenUpdateProvider;

  private Provider<NotificationProcessor> provideIncomingCallProcessorProvider;

  private Provider<NotificationProcessor> provideIncomingMessageProcessorProvider;

  private Provider<Informable> provideInformableProvider;

  private Provider<Informer> provideInformerProvider;

  private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

  private Provider<NotificationProcessor> provideInviteConferenceProcessorProvider;

  private Provider<CoroutineContext> provideIoContextProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<NotificationProcessor> provideLastReadAtProcessorProvider;

  /**
   * Second stage of wiring the component graph. Every provider field this method reads but does
   * not assign must already be set when it runs. The statements must also keep their order,
   * because a factory stores the field values as they are when it is created. Reading a field
   * before its assignment here would hand the factory null.
   */
  private void initialize2(final Builder builder) {
    this.userSessionServiceProvider = DoubleCheck.provider(UserSessionService_Factory.create(provideContext$app_marketReleaseProvider, provideLoginServiceProvider, provideCheckVersionServiceProvider, provideKeyValueStorageServiceProvider, providePersistentStorageCommonServiceProvider, provideUserSessionServerCometCallsProvider, provideDateTimeServiceUpdateDeltaProvider, provideNetworkStateMonitorProvider, provideFirebaseTokenRegistrationProvider, provideUserSessionParamsStorageProvider, provideServerLogOutProvider, provideEventBusServiceProvider, provideScreensRouterPendingProvider, provideFileSystemServiceProvider, provideCrashlyticsServiceProvider, provideScreensRouterProvider, provideMessagesSynchronizationTasksGeneratorProvider, provideSendMessageCheckingServiceProvider));
    // Wrapping an already cached provider still yields a single UserSessionService. This view and
    // the comet view further down both resolve to the object created above.
    this.provideUserSessionServicePresentationProvider = DoubleCheck.provider(userSessionServiceProvider);
    this.toastsIndicatorManagerProvider = DoubleCheck.provider(ToastsIndicatorManager_Factory.create(provideContext$app_marketReleaseProvider, provideResourcesServiceProvider));
    // Wraps the cached ToastsIndicatorManager, so this connection indicator view and the messages
    // manager view further down share one object.
    this.provideConnectionManagerProvider = DoubleCheck.provider(toastsIndicatorManagerProvider);
    // The receive and send views are cached separately. They hand out the same EventBusService
    // only as long as eventBusServiceProvider itself returns a single instance.
    this.provideEventBusServiceReceiveProvider = DoubleCheck.provider(eventBusServiceProvider);
    this.connectionPanelControllerProvider = DoubleCheck.provider(ConnectionPanelController_Factory.create(provideConnectionManagerProvider, provideEventBusServiceReceiveProvider));
    this.provideConnectionPanelControllerProvider = DoubleCheck.provider(connectionPanelControllerProvider);
    // The presentation view of the user session and the connection panel controller are assigned
    // above because their current field values are stored when this factory is created. An
    // unassigned field here would be passed as null.
    this.systemStateMonitoringServiceProvider = DoubleCheck.provider(SystemStateMonitoringService_Factory.create(provideContext$app_marketReleaseProvider, provideEventBusServiceProvider, provideNotificationsCancelServiceProvider, provideKeyValueStorageServiceProvider, provideUserSessionServicePresentationProvider, provideConnectionPanelControllerProvider));
    // The field still holds the placeholder created earlier; bind it to the real provider.
    DelegateFactory systemStateMonitoringServiceDelegate = (DelegateFactory) provideSystemStateMonitoringServiceProvider;
    // The cast above has to run before this assignment. After it, the field holds the DoubleCheck
    // wrapper, and casting that to DelegateFactory would throw ClassCastException. The processors
    // and the App injector below read the field after this line, so they get the cached provider
    // directly instead of the placeholder.
    this.provideSystemStateMonitoringServiceProvider = DoubleCheck.provider(systemStateMonitoringServiceProvider);
    // Consumers built earlier still hold the placeholder, and from here its get() forwards to the
    // same cached instance. A get() on the placeholder before this call throws
    // IllegalStateException, so nothing may resolve it while wiring is still running.
    systemStateMonitoringServiceDelegate.setDelegatedProvider(provideSystemStateMonitoringServiceProvider);
    // Not cached, so each get() creates a new AudioSourceService. It receives the concrete
    // monitoring provider, which is the same cached instance that sits behind the interface
    // binding.
    this.audioSourceServiceProvider = AudioSourceService_Factory.create(provideContext$app_marketReleaseProvider, systemStateMonitoringServiceProvider);
    // Cached view, so consumers of AudioSourceServiceInterface, including the finalizer below,
    // share one instance.
    this.provideAudioServiceProvider = DoubleCheck.provider(audioSourceServiceProvider);
    // The finalizer sees audio only through the cached interface binding above, so it must come
    // after it.
    this.appFinalizerProvider = AppFinalizer_Factory.create(provideAudioServiceProvider);
    this.provideAppFinalizerProvider = DoubleCheck.provider(appFinalizerProvider);
    // Both fields point at the same uncached factory, so each get() builds a new
    // MediaPlayingService. The notifications service below is cached, so it is built only once per
    // component.
    this.providePlaySoundServiceProvider = mediaPlayingServiceProvider = MediaPlayingService_Factory.create(provideResourcesServiceProvider, provideContext$app_marketReleaseProvider);
    this.provideNotificationsService$app_marketReleaseProvider = DoubleCheck.provider(AppModule_ProvideNotificationsService$app_marketReleaseFactory.create(builder.appModule, provideContext$app_marketReleaseProvider, provideResourcesServiceProvider, providePlaySoundServiceProvider));
    // Relies on messageCheckingServiceProvider, which this method does not assign, so it must be
    // set before this stage runs.
    this.incomingMessageProcessorProvider = IncomingMessageProcessor_Factory.create(provideKeyValueStorageServiceProvider, provideSystemStateMonitoringServiceProvider, provideNotificationsService$app_marketReleaseProvider, provideScreensRouterPendingProvider, messageCheckingServiceProvider);
    this.provideIncomingMessageProcessorProvider = DoubleCheck.provider(incomingMessageProcessorProvider);
    // One CallDetectionService per component. The call-info view on the next line and the
    // registration view near the end both wrap it, so both interfaces act on the same object.
    this.callDetectionServiceProvider = DoubleCheck.provider(CallDetectionService_Factory.create(provideContext$app_marketReleaseProvider, provideEventBusServiceProvider));
    this.provideCallDetectionServiceCallInfoProvider = DoubleCheck.provider(callDetectionServiceProvider);
    this.incomingCallProcessorProvider = IncomingCallProcessor_Factory.create(provideSystemStateMonitoringServiceProvider, provideUserSessionServicePresentationProvider, provideNotificationsService$app_marketReleaseProvider, provideResourcesServiceProvider, provideScreensRouterProvider, provideCallDetectionServiceCallInfoProvider, provideScreensRouterPendingProvider);
    this.provideIncomingCallProcessorProvider = DoubleCheck.provider(incomingCallProcessorProvider);
    // Sending side of the event bus. It is assigned just before the end-of-call processor, which
    // reads it.
    this.provideEventBusServiceSendProvider = DoubleCheck.provider(eventBusServiceProvider);
    this.endIncomingCallProcessorProvider = EndIncomingCallProcessor_Factory.create(provideEventBusServiceSendProvider, provideCallDetectionServiceCallInfoProvider, provideUserSessionParamsReadStorageProvider);
    this.provideEndIncomingCallProcessorProvider = DoubleCheck.provider(endIncomingCallProcessorProvider);
    this.contactInvitationProcessorProvider = ContactInvitationProcessor_Factory.create(provideSystemStateMonitoringServiceProvider, provideNotificationsService$app_marketReleaseProvider, provideResourcesServiceProvider, provideScreensRouterPendingProvider);
    this.provideContactInvitationProcessorProvider = DoubleCheck.provider(contactInvitationProcessorProvider);
    this.lastReadAtProcessorProvider = LastReadAtProcessor_Factory.create(provideContext$app_marketReleaseProvider);
    this.provideLastReadAtProcessorProvider = DoubleCheck.provider(lastReadAtProcessorProvider);
    // One InformerImpl per component. The Informer binding below and the Informable binding
    // further down are both produced from this same cached instance.
    this.createInformerProvider = DoubleCheck.provider(AppModule_CreateInformerFactory.create(builder.appModule));
    this.provideInformerProvider = DoubleCheck.provider(AppModule_ProvideInformerFactory.create(builder.appModule, createInformerProvider));
    this.inviteConferenceProcessorProvider = InviteConferenceProcessor_Factory.create(provideSystemStateMonitoringServiceProvider, provideNotificationsService$app_marketReleaseProvider, provideSendMessageCheckingServiceProvider, provideScreensRouterPendingProvider, provideResourcesServiceProvider, provideEventBusServiceProvider, provideInformerProvider);
    this.provideInviteConferenceProcessorProvider = DoubleCheck.provider(inviteConferenceProcessorProvider);
    this.startConferenceProcessorProvider = StartConferenceProcessor_Factory.create(provideSystemStateMonitoringServiceProvider, provideSendMessageCheckingServiceProvider, provideNotificationsService$app_marketReleaseProvider, provideScreensRouterPendingProvider, provideResourcesServiceProvider, provideEventBusServiceProvider, provideInformerProvider);
    this.provideStartConferenceProcessorProvider = DoubleCheck.provider(startConferenceProcessorProvider);
    // Receives seven providers, one per notification processor. Each is cached, so every processor
    // exists once per component. All seven must be assigned above, since the holder stores the
    // field values here.
    this.notificationProcessorsHolderProvider = DoubleCheck.provider(NotificationProcessorsHolder_Factory.create(provideIncomingMessageProcessorProvider, provideIncomingCallProcessorProvider, provideEndIncomingCallProcessorProvider, provideContactInvitationProcessorProvider, provideLastReadAtProcessorProvider, provideInviteConferenceProcessorProvider, provideStartConferenceProcessorProvider));
    // Built after the finalizer and the processors holder because it stores their providers. App
    // therefore receives their cached instances.
    this.appMembersInjector = App_MembersInjector.create(provideLoggerServiceProvider, provideSystemStateMonitoringServiceProvider, provideNetworkStateMonitorProvider, provideCrashlyticsServiceProvider, provideAppFinalizerProvider, notificationProcessorsHolderProvider);
    // Check-state view of the synchronization tasks generator. It is cached and is read by the
    // worker injector on the next line.
    this.provideMessagesSynchronizationTasksGeneratorCheckStateProvider = DoubleCheck.provider(synchronizationTasksGeneratorProvider);
    this.syncBackgroundWorkerMembersInjector = SyncBackgroundWorker_MembersInjector.create(provideKeyValueStorageServiceProvider, provideUserSessionServicePresentationProvider, provideMessagesSynchronizationTasksGeneratorCheckStateProvider);
    this.provideMessagesManagerProvider = DoubleCheck.provider(toastsIndicatorManagerProvider);
    this.provideInformableProvider = DoubleCheck.provider(AppModule_ProvideInformableFactory.create(builder.appModule, createInformerProvider));
    // Both fields share one uncached factory, so each get() creates a new ContactsDbService.
    // noOp() means the built object gets no member injection.
    this.providePersistentStorageContactsServiceProvider = contactsDbServiceProvider = ContactsDbService_Factory.create(MembersInjectors.noOp(), provideRoomDbCore$app_marketReleaseProvider);
    // Uncached, and shared by the concrete and interface fields, so every get() from either builds
    // a new ContactWebService.
    Factory contactWebServiceFactory = ContactWebService_Factory.create(MembersInjectors.noOp(), provideContext$app_marketReleaseProvider, provideSoapSetupProvider, provideResourcesServiceProvider, provideUserSessionParamsReadStorageProvider, provideNetworkStateMonitorProvider);
    this.contactWebServiceProvider = contactWebServiceFactory;
    this.provideContactServiceProvider = contactWebServiceFactory;
    // ContactFacadeService is cached, so it is built only once, and it takes the raw web service
    // factory.
    this.contactFacadeServiceProvider = DoubleCheck.provider(ContactFacadeService_Factory.create(providePersistentStorageContactsServiceProvider, provideEventBusServiceProvider, contactWebServiceFactory));
    this.provideContactFacadeServiceProvider = DoubleCheck.provider(contactFacadeServiceProvider);
    this.chatSyncFacadeProvider = DoubleCheck.provider(ChatSyncFacade_Factory.create(provideInstantMessagingServiceProvider, provideKeyValueStorageServiceProvider, providePersistentStorageMessagesServiceProvider, providePersistentStorageRoomsServiceProvider, provideUserSessionParamsReadStorageProvider, provideEventBusServiceProvider));
    this.provideChatSyncFacadeProvider = DoubleCheck.provider(chatSyncFacadeProvider);
    // Each REST API binding is built once from the shared REST service interface provider.
    this.provideConferenceSessionApi$app_marketReleaseProvider = DoubleCheck.provider(MiddlewareModule_ProvideConferenceSessionApi$app_marketReleaseFactory.create(builder.middlewareModule, provideRestServiceInterfaceProvider));
    this.provideConferenceApi$app_marketReleaseProvider = DoubleCheck.provider(MiddlewareModule_ProvideConferenceApi$app_marketReleaseFactory.create(builder.middlewareModule, provideRestServiceInterfaceProvider));
    // Assigned before the media info service below, which reads it.
    this.provideSystemApi$app_marketReleaseProvider = DoubleCheck.provider(MiddlewareModule_ProvideSystemApi$app_marketReleaseFactory.create(builder.middlewareModule, provideRestServiceInterfaceProvider));
    // Uncached and without member injection, so each get() builds a new
    // CoroutinesBackgroundManager. The RTC connection manager and the signaling manager do not
    // share one through this binding.
    Factory coroutinesBackgroundManagerFactory = CoroutinesBackgroundManager_Factory.create(MembersInjectors.noOp());
    this.coroutinesBackgroundManagerProvider = coroutinesBackgroundManagerFactory;
    this.provideCoroutinesBackgroundManagerProvider = coroutinesBackgroundManagerFactory;
    // Not cached itself. The next line wraps it, so consumers of the interface binding share one
    // connection manager.
    this.ivcsRtcConnectionManagerProvider = IvcsRtcConnectionManager_Factory.create(provideContext$app_marketReleaseProvider, coroutinesBackgroundManagerFactory);
    this.provideRtcConnectionManagerProvider = DoubleCheck.provider(ivcsRtcConnectionManagerProvider);
    // Uncached. WebRTCService on the next line is cached and is built once per component.
    this.signalingManagerProvider = SignalingManager_Factory.create(provideCoroutinesBackgroundManagerProvider, provideUserSessionParamsReadStorageProvider);
    this.webRTCServiceProvider = DoubleCheck.provider(WebRTCService_Factory.create(provideContext$app_marketReleaseProvider, provideUserSessionParamsReadStorageProvider, provideNetworkStateMonitorProvider, provideRtcConnectionManagerProvider, signalingManagerProvider, provideNotificationsService$app_marketReleaseProvider, provideKeyValueStorageServiceProvider));
    this.provideWebrtcServiceProvider = DoubleCheck.provider(webRTCServiceProvider);
    this.provideChatCallApi$app_marketReleaseProvider = DoubleCheck.provider(MiddlewareModule_ProvideChatCallApi$app_marketReleaseFactory.create(builder.middlewareModule, provideRestServiceInterfaceProvider));
    // Not cached, so the module method runs on every get(). Whether callers share one
    // CoroutineContext depends on that method.
    this.provideIoContextProvider = AppModule_ProvideIoContextFactory.create(builder.appModule);
    // Second view of the cached CallDetectionService. It must come after that provider is assigned
    // above.
    this.provideCallDetectionServiceVideoCallRegistrationProvider = DoubleCheck.provider(callDetectionServiceProvider);
    this.provideConferenceMediaApi$app_marketReleaseProvider = DoubleCheck.provider(MiddlewareModule_ProvideConferenceMediaApi$app_marketReleaseFactory.create(builder.middlewareModule, provideRestServiceInterfaceProvider));
    this.provideScreenshareApi$app_marketReleaseProvider = DoubleCheck.provider(MiddlewareModule_ProvideScreenshareApi$app_marketReleaseFactory.create(builder.middlewareModule, provideRestServiceInterfaceProvider));
    this.systemMediaInfoServiceImplProvider = DoubleCheck.provider(SystemMediaInfoServiceImpl_Factory.create(provideSystemApi$app_marketReleaseProvider));
    this.provideSystemMediaInfoServiceProvider = DoubleCheck.provider(systemMediaInfoServiceImplProvider);
    // Same cached UserSessionService as the presentation view above.
    this.provideUserSessionServiceCometProvider = DoubleCheck.provider(userSessionServiceProvider);
    // firebaseTokenProcessingServiceProvider is not assigned in this method and must already be
    // set when it runs.
    this.provideFirebaseTokenUpdateProvider = DoubleCheck.provider(firebaseTokenProcessingServiceProvider);
    // tasksCancellationProvider is not assigned in this method and must already be set when it
    // runs.
    this.provideCancellationForReceiverProvider = DoubleCheck.provider(tasksCancellationProvider);
  }
}
