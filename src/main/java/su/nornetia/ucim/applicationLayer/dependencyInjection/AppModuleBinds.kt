/*
 * Tells Dagger which concrete class satisfies each interface or abstract type that the app's
 * presentation, business-logic and RTC code inject, so consumers depend only on the keys declared
 * here. Every method is an abstract @Binds declaration: Dagger reads the parameter type as the
 * source and the return type as the key, and generates the wiring itself without ever creating
 * this module. Methods marked @ApplicationScope cache one instance per key for the component's
 * lifetime. Unmarked ones build a fresh object on each injection unless the implementation class
 * declares a scope of its own. Several implementations are exposed under two or three keys, and
 * two keys are kept apart only by @Named qualifiers.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection

import dagger.Binds

import javax.inject.Named

import su.nornetia.rtc.connection.IvcsRtcConnectionManager
import su.nornetia.rtc.connection.RtcConnectionManager
import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.services.logger.LoggerServiceInterface
import su.nornetia.ucim.applicationLayer.appFinalizer.AppFinalizer
import su.nornetia.ucim.applicationLayer.appFinalizer.AppFinalizerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesService
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.checkVersionService.CheckVersionService
import su.nornetia.ucim.businessLogicLayer.application.checkVersionService.CheckVersionServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusService
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceReceiveInterface
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceSendInterface
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitor
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesService
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringService
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceService
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionService
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallInfoInterface
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallRegistrationInterface
import su.nornetia.ucim.businessLogicLayer.device.deviceIdGenerator.DeviceIdGenerator
import su.nornetia.ucim.businessLogicLayer.device.deviceIdGenerator.DeviceIdGeneratorImpl
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoService
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameService
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemService
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.proximitySensor.ProximitySensorManager
import su.nornetia.ucim.businessLogicLayer.device.proximitySensor.ProximitySensorManagerInterface
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsService
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenProcessingService
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenRegistrationInterface
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenUpdateInterface
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlonger
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlongerFake
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlongerInterface
import su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries.RawHttpRequestsService
import su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries.RawHttpRequestsServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlService
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.uploadingTokensStorage.UploadingTokensStorageService
import su.nornetia.ucim.businessLogicLayer.network.uploadingTokensStorage.UploadingTokensStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceEventsWebService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceEventsWebServiceImpl
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceInvitationWebService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService.ConferenceInvitationWebServiceImpl
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.logOutService.LogOutWebService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.logOutService.LogOutWebServiceImpl
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.mobileAppService.MobileAppWebService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.mobileAppService.MobileAppWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userRecoveryService.UserRecoveryService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userRecoveryService.UserRecoveryServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetup
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageService
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageOperationsInstanceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.combined.CombinedStorage
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.inMemory.InMemoryStorage
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.sharedPreferences.SharedPreferencesStorage
import su.nornetia.ucim.businessLogicLayer.storages.keystoreService.KeystoreService
import su.nornetia.ucim.businessLogicLayer.storages.keystoreService.KeystoreServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.common.CommonDbService
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.common.CommonDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbService
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbService
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbServiceImpl
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseService
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbService
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbService
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacade
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacadeInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeService
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacade
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator.SynchronizationTasksGenerator
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator.SynchronizationTasksGeneratorCheckStateInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator.SynchronizationTasksGeneratorRunInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.systemMediaInfo.SystemMediaInfoService
import su.nornetia.ucim.businessLogicLayer.subjectArea.systemMediaInfo.SystemMediaInfoServiceImpl
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsService
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.CometStateListenerInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionServerCometCalls
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionServerCometCallsInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionService
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorage
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsService
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellation
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationSenderInterface
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardService
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.DateTimeService
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.DateTimeServiceUpdateDeltaInterface
import su.nornetia.ucim.businessLogicLayer.utils.logger.LoggerService
import su.nornetia.ucim.businessLogicLayer.utils.mediaMetadata.MediaMetadataRetriever
import su.nornetia.ucim.businessLogicLayer.utils.mediaMetadata.MediaMetadataRetrieverInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingService
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.cancel.NotificationsCancelService
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.cancel.NotificationsCancelServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingService
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCService
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.signaling.SignalingManager
import su.nornetia.ucim.businessLogicLayer.webrtc.signaling.SignalingManagerInterface
import su.nornetia.ucim.helpers.coroutines.managers.background.CoroutinesBackgroundManager
import su.nornetia.ucim.helpers.coroutines.managers.ui.CoroutinesUIManager
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelController
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouter
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPending
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.ConnectionIndicatorManager
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.MessagesIndicatorManager
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.ToastsIndicatorManager

@dagger.Module
abstract class AppModuleBinds {

    @Binds
    @ApplicationScope
    abstract fun provideChatSyncFacade(chatSyncFacade: ChatSyncFacade): ChatSyncFacadeInterface

    /**
     * Unscoped, so each injection point asking for MessagesSynchronizationFacadeInterface gets its
     * own MessagesSynchronizationFacade, unless that class carries a scope annotation on its own
     * declaration.
     */
    @Binds
    abstract fun provideMessagesSynchronizationFacade(facade: MessagesSynchronizationFacade): MessagesSynchronizationFacadeInterface

    @Binds
    @ApplicationScope
    abstract fun provideContactFacadeService(service: ContactFacadeService): ContactFacadeServiceInterface

    /**
     * The method name mentions resources, but the key bound is ServerUrlServiceInterface, backed
     * by a single ServerUrlService per component.
     */
    @Binds
    @ApplicationScope
    abstract fun provideServerResourcesService(service: ServerUrlService): ServerUrlServiceInterface

    /**
     * One RestService is shared by everything that injects RestServiceInterface for the
     * component's lifetime.
     */
    @Binds
    @ApplicationScope
    abstract fun provideRestServiceInterface(impl: RestService): RestServiceInterface

    /**
     * From here through provideDocumentsService the web-service wrappers are unscoped and produce
     * a new instance per consumer. SoapSetup, on the next binding, is the only one in that run
     * kept as a single shared instance.
     */
    @Binds
    abstract fun provideInstantMessagingCallService(service: InstantMessagingCallWebService): InstantMessagingCallWebServiceInterface

    @Binds
    @ApplicationScope
    abstract fun provideSoapSetup(setup: SoapSetup): SoapSetupInterface

    @Binds
    abstract fun provideMobileAppService(service: MobileAppWebService): MobileAppWebServiceInterface

    @Binds
    abstract fun provideInstantMessagingService(service: InstantMessagingWebService): InstantMessagingWebServiceInterface

    @Binds
    abstract fun provideLoginService(service: LoginWebService): LoginWebServiceInterface

    @Binds
    abstract fun provideContactService(service: ContactWebService): ContactWebServiceInterface

    @Binds
    abstract fun provideNotificationsWebService(service: NotificationsWebService): NotificationsWebServiceInterface

    @Binds
    abstract fun provideDocumentsService(service: DocumentsWebService): DocumentsWebServiceInterface

    /**
     * Here the key is LogOutWebService and the class is LogOutWebServiceImpl, the reverse of the
     * XWebService / XWebServiceInterface naming above. Injection sites must ask for
     * LogOutWebService, and scoping keeps one logout service per component.
     */
    @Binds
    @ApplicationScope
    abstract fun provideServerLogOut(logout: LogOutWebServiceImpl): LogOutWebService

    @Binds
    abstract fun provideUserService(service: UserWebService): UserWebServiceInterface

    @Binds
    abstract fun provideUserRecoveryService(service: UserRecoveryService): UserRecoveryServiceInterface

    @Binds
    @Named("BRIEF_LOGIN_MODE")
    abstract fun provideSessionProlonger(prolonger: SessionProlonger): SessionProlongerInterface

    @Binds
    @Named("FULL_LOGIN_MODE")
    abstract fun provideSessionProlongerFake(prolonger: SessionProlongerFake): SessionProlongerInterface

    /**
     * The conference invitation and events services follow the Interface/Impl pairing and are
     * unscoped, so each consumer gets a separate instance.
     */
    @Binds
    abstract fun provideConferenceInvitationWebService(service: ConferenceInvitationWebServiceImpl): ConferenceInvitationWebService

    @Binds
    abstract fun provideConferenceEventsWebService(service: ConferenceEventsWebServiceImpl): ConferenceEventsWebService

    /**
     * Scoped, so the whole component observes one NetworkStateMonitor instance rather than one per
     * consumer.
     */
    @Binds
    @ApplicationScope
    abstract fun provideNetworkStateMonitor(monitor: NetworkStateMonitor): NetworkStateMonitorInterface

    @Binds
    @ApplicationScope
    abstract fun provideCrashlyticsService(service: CrashlyticsService): CrashlyticsServiceInterface

    /**
     * The method name says RestQueries, but the key is RawHttpRequestsServiceInterface; it is
     * unscoped and distinct from the scoped RestServiceInterface binding above.
     */
    @Binds
    abstract fun provideRestQueriesService(service: RawHttpRequestsService): RawHttpRequestsServiceInterface

    /**
     * SystemMediaInfoService is the key and SystemMediaInfoServiceImpl the class; scoping keeps
     * one instance per component.
     */
    @Binds
    @ApplicationScope
    abstract fun provideSystemMediaInfoService(impl: SystemMediaInfoServiceImpl): SystemMediaInfoService

    @Binds
    @ApplicationScope
    abstract fun provideSystemStateMonitoringService(service: SystemStateMonitoringService): SystemStateMonitoringServiceInterface

    /**
     * LoggerServiceInterface comes from the su.nornetia.services package, outside this app
     * package, and is satisfied here by the app's LoggerService. Being scoped, every logger
     * consumer shares one object.
     */
    @Binds
    @ApplicationScope
    abstract fun provideLoggerService(service: LoggerService): LoggerServiceInterface

    @Binds
    abstract fun provideContactInvitationNotificationPersistentStorageService(service: InvitationNotificationDbService): InvitationNotificationDbServiceInterface

    /**
     * One KeystoreService is kept for the component lifetime behind KeystoreServiceInterface.
     */
    @Binds
    @ApplicationScope
    abstract fun provideKeystoreService(service: KeystoreService): KeystoreServiceInterface

    @Binds
    @Named("PERSISTENT")
    @ApplicationScope
    abstract fun providePersistentStorage(storage: SharedPreferencesStorage): StorageOperationsInstanceInterface

    /**
     * The CACHE key resolves to InMemoryStorage. The scope keeps one instance behind this key for
     * the component's lifetime, so every consumer of the CACHE key reads and writes the same
     * in-memory object.
     */
    @Binds
    @ApplicationScope
    @Named("CACHE")
    abstract fun provideCacheStorage(storage: InMemoryStorage): StorageOperationsInstanceInterface

    /**
     * A single UploadingTokensStorageService backs the uploading-tokens interface for the
     * component's lifetime.
     */
    @Binds
    @ApplicationScope
    abstract fun provideUploadingTokensStorageService(service: UploadingTokensStorageService): UploadingTokensStorageServiceInterface

    @Binds
    abstract fun provideCheckVersionService(service: CheckVersionService): CheckVersionServiceInterface

    /**
     * Only the DateTimeServiceUpdateDeltaInterface view of DateTimeService is bound in this
     * module, and it is kept as one instance.
     */
    @Binds
    @ApplicationScope
    abstract fun provideDateTimeServiceUpdateDelta(service: DateTimeService): DateTimeServiceUpdateDeltaInterface

    /**
     * The app-preference, display, proximity-sensor and media-metadata helpers from here on are
     * unscoped, so each injection creates a new object.
     */
    @Binds
    abstract fun provideAppPreferencesService(service: AppPreferencesService): AppPreferencesServiceInterface

    @Binds
    abstract fun provideDisplayInfoService(service: DisplayInfoService): DisplayInfoServiceInterface

    @Binds
    abstract fun provideProximitySensorManager(manager: ProximitySensorManager): ProximitySensorManagerInterface

    @Binds
    abstract fun provideMediaMetadataRetriever(retriever: MediaMetadataRetriever): MediaMetadataRetrieverInterface

    @Binds
    @ApplicationScope
    abstract fun provideAudioService(service: AudioSourceService): AudioSourceServiceInterface

    @Binds
    @ApplicationScope
    abstract fun provideCallDetectionServiceVideoCallRegistration(service: CallDetectionService): CallDetectionServiceCallRegistrationInterface

    @Binds
    @ApplicationScope
    abstract fun provideCallDetectionServiceCallInfo(service: CallDetectionService): CallDetectionServiceCallInfoInterface

    @Binds
    abstract fun provideBitmapsService(service: BitmapsService): BitmapsServiceInterface

    /**
     * SynchronizationTasksGenerator is bound again under
     * SynchronizationTasksGeneratorCheckStateInterface further down. The per-key caching rule
     * above decides whether the run and check-state keys see one generator or two.
     */
    @Binds
    @ApplicationScope
    abstract fun provideMessagesSynchronizationTasksGenerator(generator: SynchronizationTasksGenerator): SynchronizationTasksGeneratorRunInterface

    /**
     * Unscoped, so each consumer of UserSessionServerCometCallsInterface receives a new
     * UserSessionServerCometCalls.
     */
    @Binds
    abstract fun provideUserSessionServerCometCalls(userSessionServerCometCalls: UserSessionServerCometCalls): UserSessionServerCometCallsInterface

    /**
     * UserSessionParamsStorage is exposed both as the full storage interface and, on the next
     * binding, as the read-only interface. Consumers that only read parameters can therefore
     * depend on the narrower key. Both keys are scoped independently under the same per-key rule.
     */
    @Binds
    @ApplicationScope
    abstract fun provideUserSessionParamsStorage(storage: UserSessionParamsStorage): UserSessionParamsStorageInterface

    @Binds
    @ApplicationScope
    abstract fun provideUserSessionParamsReadStorage(storage: UserSessionParamsStorage): UserSessionParamsStorageReadInterface

    /**
     * The file-system, message-operation and file-name services are unscoped and built anew for
     * each injection point.
     */
    @Binds
    abstract fun provideFileSystemService(service: FileSystemService): FileSystemServiceInterface

    @Binds
    abstract fun provideUserMessageOperationsService(service: UserMessageOperationsService): UserMessageOperationsServiceInterface

    @Binds
    abstract fun provideFileNameService(service: FileNameService): FileNameServiceInterface

    /**
     * The background and UI coroutine managers declared in su.nornetia.services are backed by app
     * implementations without a scope here, so each injection gets its own manager unless the
     * class declares a scope.
     */
    @Binds
    abstract fun provideCoroutinesBackgroundManager(manager: CoroutinesBackgroundManager): CoroutinesBackgroundManagerInterface

    @Binds
    abstract fun provideCoroutinesUIManager(manager: CoroutinesUIManager): CoroutinesUIManagerInterface

    /**
     * Second key for SynchronizationTasksGenerator, paired with the run key earlier in this
     * module.
     */
    @Binds
    @ApplicationScope
    abstract fun provideMessagesSynchronizationTasksGeneratorCheckState(generator: SynchronizationTasksGenerator): SynchronizationTasksGeneratorCheckStateInterface

    @Binds
    @ApplicationScope
    abstract fun provideEventBusService(service: EventBusService): EventBusServiceInterface

    /**
     * DeviceIdGenerator is the key and DeviceIdGeneratorImpl the class; unscoped, so a new
     * generator object per injection.
     */
    @Binds
    abstract fun provideDeviceIdGeneratorService(impl: DeviceIdGeneratorImpl): DeviceIdGenerator

    /**
     * Receive-side view of EventBusService; see the three-key note on the general binding.
     */
    @Binds
    @ApplicationScope
    abstract fun provideEventBusServiceReceive(service: EventBusService): EventBusServiceReceiveInterface

    /**
     * Send-side view of EventBusService, scoped under the same per-key rule as the receive
     * binding.
     */
    @Binds
    @ApplicationScope
    abstract fun provideEventBusServiceSend(service: EventBusService): EventBusServiceSendInterface

    /**
     * TasksCancellation is exposed as a sender key here and a receiver key on the next binding.
     * Whether both sides hold the same TasksCancellation depends on the class having its own
     * matching scope, because each scoped key caches separately.
     */
    @Binds
    @ApplicationScope
    abstract fun provideCancellationForSender(facade: TasksCancellation): TasksCancellationSenderInterface

    @Binds
    @ApplicationScope
    abstract fun provideCancellationForReceiver(facade: TasksCancellation): TasksCancellationReceiverInterface

    /**
     * One WebRTCService per component backs WebRTCServiceInterface.
     */
    @Binds
    @ApplicationScope
    abstract fun provideWebrtcService(service: WebRTCService): WebRTCServiceInterface

    /**
     * UserSessionService serves two keys: the comet-state listener here and the session-managing
     * interface on the next binding. Each is scoped per key under the same rule as the other
     * multi-key bindings.
     */
    @Binds
    @ApplicationScope
    abstract fun provideUserSessionServiceComet(service: UserSessionService): CometStateListenerInterface

    @Binds
    @ApplicationScope
    abstract fun provideUserSessionServicePresentation(service: UserSessionService): UserSessionManagingInterface

    /**
     * ScreensRouterPending is unscoped, while ScreensRouter on the next binding is scoped.
     * Consumers of the pending router get separate instances, whereas everyone shares one
     * ScreensRouter.
     */
    @Binds
    abstract fun provideScreensRouterPending(router: ScreensRouterPending): ScreensRouterPendingInterface

    @Binds
    @ApplicationScope
    abstract fun provideScreensRouter(router: ScreensRouter): ScreensRouterInterface

    /**
     * Resources and clipboard services are unscoped and created for each injection point.
     */
    @Binds
    abstract fun provideResourcesService(service: ResourcesService): ResourcesServiceInterface

    @Binds
    abstract fun provideClipboardService(service: ClipboardService): ClipboardServiceInterface

    /**
     * FirebaseTokenProcessingService is exposed for token registration here and for token updates
     * on the next binding. Both keys are scoped, with caching applied per key.
     */
    @Binds
    @ApplicationScope
    abstract fun provideFirebaseTokenRegistration(service: FirebaseTokenProcessingService): FirebaseTokenRegistrationInterface

    @Binds
    @ApplicationScope
    abstract fun provideFirebaseTokenUpdate(service: FirebaseTokenProcessingService): FirebaseTokenUpdateInterface

    /**
     * The method name mentions playing sounds, but the key is MediaPlayingServiceInterface, and
     * the binding is unscoped.
     */
    @Binds
    abstract fun providePlaySoundService(service: MediaPlayingService): MediaPlayingServiceInterface

    @Binds
    abstract fun provideNotificationsCancelService(service: NotificationsCancelService): NotificationsCancelServiceInterface

    /**
     * A single MessageCheckingService backs MessageCheckingServiceInterface for the component's
     * lifetime.
     */
    @Binds
    @ApplicationScope
    abstract fun provideSendMessageCheckingService(service: MessageCheckingService): MessageCheckingServiceInterface

    /**
     * One SignalingManager per component is supplied for SignalingManagerInterface.
     */
    @Binds
    @ApplicationScope
    abstract fun provideSignalingManager(impl: SignalingManager): SignalingManagerInterface

    /**
     * The RtcConnectionManager key comes from the su.nornetia.rtc package and is satisfied here by
     * IvcsRtcConnectionManager. Being scoped, one instance is kept for the component lifetime.
     */
    @Binds
    @ApplicationScope
    abstract fun provideRtcConnectionManager(impl: IvcsRtcConnectionManager): RtcConnectionManager

    /**
     * Unscoped; each consumer of FilesInUseServiceInterface receives a new FilesInUseService.
     */
    @Binds
    abstract fun provideFilesInUseService(dbService: FilesInUseService): FilesInUseServiceInterface

    /**
     * StorageInterface is a key separate from the PERSISTENT and CACHE
     * StorageOperationsInstanceInterface bindings above, and it is served by one scoped
     * CombinedStorage.
     */
    @Binds
    @ApplicationScope
    abstract fun provideKeyValueStorage(storage: CombinedStorage): StorageInterface

    /**
     * KeyValueStorageService is unscoped, so each consumer of KeyValueStorageServiceInterface gets
     * its own service object.
     */
    @Binds
    abstract fun provideKeyValueStorageService(service: KeyValueStorageService): KeyValueStorageServiceInterface

    /**
     * The contacts, common, rooms, messages and conference database services from here on are all
     * unscoped and built per injection point.
     */
    @Binds
    abstract fun providePersistentStorageContactsService(dbService: ContactsDbService): ContactsDbServiceInterface

    @Binds
    abstract fun providePersistentStorageCommonService(dbService: CommonDbService): CommonDbServiceInterface

    @Binds
    abstract fun providePersistentStorageRoomsService(dbService: RoomsDbService): RoomsDbServiceInterface

    @Binds
    abstract fun providePersistentStorageMessagesService(dbService: MessagesDbService): MessagesDbServiceInterface

    /**
     * ConferenceDbService is the key and ConferenceDbServiceImpl the implementation, following the
     * same Impl-suffix pattern as the other such pairs in this module.
     */
    @Binds
    abstract fun providePersistentStorageConferenceService(impl: ConferenceDbServiceImpl): ConferenceDbService

    /**
     * Scoped, so a single ConnectionPanelController is shared wherever
     * ConnectionPanelControllerInterface is injected.
     */
    @Binds
    @ApplicationScope
    abstract fun provideConnectionPanelController(controller: ConnectionPanelController): ConnectionPanelControllerInterface

    /**
     * ToastsIndicatorManager is bound as ConnectionIndicatorManager here and as
     * MessagesIndicatorManager on the next binding. The method name says connection manager, but
     * the key is an indicator-manager type. Each scoped key caches its own instance unless
     * ToastsIndicatorManager is itself scoped.
     */
    @Binds
    @ApplicationScope
    abstract fun provideConnectionManager(manager: ToastsIndicatorManager): ConnectionIndicatorManager

    @Binds
    @ApplicationScope
    abstract fun provideMessagesManager(manager: ToastsIndicatorManager): MessagesIndicatorManager

    /**
     * One AppFinalizer is kept for the component's lifetime behind AppFinalizerInterface.
     */
    @Binds
    @ApplicationScope
    abstract fun provideAppFinalizer(impl: AppFinalizer): AppFinalizerInterface
}
