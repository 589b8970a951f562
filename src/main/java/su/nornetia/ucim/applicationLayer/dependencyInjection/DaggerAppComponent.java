package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import su.nornetia.mvvm.informer.Informable;
import su.nornetia.mvvm.informer.Informer;
import su.nornetia.mvvm.informer.InformerImpl;
import su.nornetia.restapi.api.ChatApi;
import su.nornetia.restapi.api.ChatCallApi;
import su.nornetia.restapi.api.ConferenceApi;
import su.nornetia.restapi.api.ConferenceMediaApi;
import su.nornetia.restapi.api.ConferenceSessionApi;
import su.nornetia.rtc.connection.IvcsRtcConnectionManager;
import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface;
import su.nornetia.services.logger.LoggerServiceInterface;
import su.nornetia.ucim.applicationLayer.App;
import su.nornetia.ucim.applicationLayer.appFinalizer.AppFinalizer;
import su.nornetia.ucim.applicationLayer.appFinalizer.AppFinalizerInterface;
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesService;
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.checkVersionService.CheckVersionService;
import su.nornetia.ucim.businessLogicLayer.application.checkVersionService.CheckVersionServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusService;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceReceiveInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceSendInterface;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitor;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceService;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionService;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallInfoInterface;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallRegistrationInterface;
import su.nornetia.ucim.businessLogicLayer.device.deviceIdGenerator.DeviceIdGenerator;
import su.nornetia.ucim.businessLogicLayer.device.deviceIdGenerator.DeviceIdGeneratorImpl;
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoService;
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemService;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsService;
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenProcessingService;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenRegistrationInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenUpdateInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.dependencyInjection.FirebaseNotificationsServiceComponent;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.lastReadAtProcessor.LastReadAtProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessorsHolder;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.conferences.InviteConferenceProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.contactInvitation.ContactInvitationProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.endIncomingCall.EndIncomingCallProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingCall.IncomingCallProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.incomingMessage.IncomingMessageProcessor;
import su.nornetia.ucim.businessLogicLayer.network.cometService.dependencyInjection.CometServiceComponent;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.dependencyInjection.FilesTransferServiceComponent;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.logOutService.LogOutWebServiceImpl;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.mobileAppService.MobileAppWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.mobileAppService.MobileAppWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageService;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageOperationsInstanceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.combined.CombinedStorage;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.inMemory.InMemoryStorage;
import su.nornetia.ucim.businessLogicLayer.storages.keystoreService.KeystoreService;
import su.nornetia.ucim.businessLogicLayer.storages.keystoreService.KeystoreServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.common.CommonDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.common.CommonDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacade;
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.dependencyInjection.AttachmentMessagesSyncServiceComponent;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacade;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator.SynchronizationTasksGeneratorCheckStateInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator.SynchronizationTasksGeneratorRunInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsService;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationSenderInterface;
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.DateTimeService;
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.DateTimeServiceUpdateDeltaInterface;
import su.nornetia.ucim.businessLogicLayer.utils.logger.LoggerService;
import su.nornetia.ucim.businessLogicLayer.utils.mediaMetadata.MediaMetadataRetriever;
import su.nornetia.ucim.businessLogicLayer.utils.mediaMetadata.MediaMetadataRetrieverInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingService;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.cancel.NotificationsCancelService;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.cancel.NotificationsCancelServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingService;
import su.nornetia.ucim.helpers.coroutines.managers.background.CoroutinesBackgroundManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelController;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsEncoderInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.ConnectionIndicatorManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.MessagesIndicatorManager;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;

/**
 * Root object graph of the application, exposed through AppComponent. Each javax.inject.Provider
 * field hands out an instance of its type argument on get(). None of these fields is final or has
 * an initializer, so each stays null until it is assigned, and calling get() on one before that
 * throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MediaMetadataRetriever> mediaMetadataRetrieverProvider;

  private Provider<LoggerService> loggerServiceProvider;

  /**
   * Three informer-related bindings live here: the concrete InformerImpl, plus
   * provideInformableProvider and provideInformerProvider, which are typed by the Informable and
   * Informer interfaces. A consumer's declared type decides which provider serves it, so all three
   * must be kept in step when the informer binding changes.
   */
  private Provider<InformerImpl> createInformerProvider;

  /**
   * Builders for child components. A child component built from one of these can draw on the
   * bindings this graph offers. Removing a provider that a child still needs breaks that child,
   * not this class.
   */
  private Provider<PresentationLayerComponent.Builder> presentationLayerComponentBuilderProvider;

  private Provider<AttachmentMessagesSyncServiceComponent.Builder> attachmentMessagesSyncServiceComponentBuilderProvider;

  private Provider<FilesTransferServiceComponent.Builder> filesTransferServiceComponentBuilderProvider;

  private Provider<CometServiceComponent.Builder> cometServiceComponentBuilderProvider;

  private Provider<FirebaseNotificationsServiceComponent.Builder> firebaseNotificationsServiceComponentBuilderProvider;

  /**
   * The $app_marketRelease suffix is how Kotlin mangles the name of an internal member for callers
   * outside its module. These field names track the module name, so they change if the module or
   * its variant is renamed.
   */
  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<FilesInUseService> filesInUseServiceProvider;

  private Provider<LoginWebService> loginWebServiceProvider;

  private Provider<MobileAppWebService> mobileAppWebServiceProvider;

  private Provider<CommonDbService> commonDbServiceProvider;

  private Provider<MessageCheckingService> messageCheckingServiceProvider;

  private Provider<InstantMessagingWebService> instantMessagingWebServiceProvider;

  private Provider<LogOutWebServiceImpl> logOutWebServiceImplProvider;

  private Provider<InMemoryStorage> inMemoryStorageProvider;

  private Provider<ChatCallApi> provideChatCallApi$app_marketReleaseProvider;

  private Provider<MessagesSynchronizationFacade> messagesSynchronizationFacadeProvider;

  private Provider<ChatSyncFacade> chatSyncFacadeProvider;

  private Provider<DeviceIdGeneratorImpl> deviceIdGeneratorImplProvider;

  private Provider<FileSystemService> fileSystemServiceProvider;

  private Provider<CheckVersionService> checkVersionServiceProvider;

  private Provider<DisplayInfoService> displayInfoServiceProvider;

  private Provider<ContactsDbService> contactsDbServiceProvider;

  private Provider<MessagesDbService> messagesDbServiceProvider;

  private Provider<KeystoreService> keystoreServiceProvider;

  private Provider<BitmapsService> bitmapsServiceProvider;

  private Provider<ContactWebService> contactWebServiceProvider;

  private Provider<DocumentsWebService> documentsWebServiceProvider;

  private Provider<CallDetectionService> callDetectionServiceProvider;

  private Provider<DateTimeService> dateTimeServiceProvider;

  private Provider<AudioSourceService> audioSourceServiceProvider;

  private Provider<CombinedStorage> combinedStorageProvider;

  /**
   * The synchronization tasks generator is split by role. This provider serves the run interface,
   * and provideMessagesSynchronizationTasksGeneratorCheckStateProvider serves the check-state
   * interface. Both need updating if the generator type changes.
   */
  private Provider<SynchronizationTasksGeneratorRunInterface> provideMessagesSynchronizationTasksGeneratorProvider;

  private Provider<ChatApi> provideChatApi$app_marketReleaseProvider;

  private Provider<ConferenceApi> provideConferenceApi$app_marketReleaseProvider;

  private Provider<ConferenceSessionApi> provideConferenceSessionApi$app_marketReleaseProvider;

  private Provider<ConferenceMediaApi> provideConferenceMediaApi$app_marketReleaseProvider;

  private Provider<IvcsRtcConnectionManager> ivcsRtcConnectionManagerProvider;

  private Provider<InviteConferenceProcessor> inviteConferenceProcessorProvider;

  private Provider<ContactInvitationProcessor> contactInvitationProcessorProvider;

  private Provider<IncomingMessageProcessor> incomingMessageProcessorProvider;

  private Provider<IncomingCallProcessor> incomingCallProcessorProvider;

  private Provider<EndIncomingCallProcessor> endIncomingCallProcessorProvider;

  private Provider<Informable> provideInformableProvider;

  private Provider<ConnectionIndicatorManager> provideConnectionManagerProvider;

  private Provider<MessagesIndicatorManager> provideMessagesManagerProvider;

  private Provider<ScreensRoutingParamsEncoderInterface> provideParamsEncoderProvider;

  /**
   * Key-value storage appears at three levels: the StorageInterface, the KeyValueStorageService
   * built on it, and provideKeyValueStorageServiceProvider typed by its interface. Changing the
   * storage type means updating all three.
   */
  private Provider<StorageInterface> provideKeyValueStorageProvider;

  private Provider<ConnectionPanelController> connectionPanelControllerProvider;

  private Provider<ConnectionPanelControllerInterface> provideConnectionPanelControllerProvider;

  private Provider<KeyValueStorageService> keyValueStorageServiceProvider;

  private Provider<LastReadAtProcessor> lastReadAtProcessorProvider;

  private Provider<NotificationProcessorsHolder> notificationProcessorsHolderProvider;

  /**
   * Six providers here share the type Provider<NotificationProcessor>. Only the field name tells
   * them apart, so the compiler will not flag a swap between them. Each one has a concrete
   * counterpart declared above, such as incomingCallProcessorProvider, plus
   * lastReadAtProcessorProvider.
   */
  private Provider<NotificationProcessor> provideIncomingCallProcessorProvider;

  private Provider<NotificationProcessor> provideEndIncomingCallProcessorProvider;

  private Provider<NotificationProcessor> provideContactInvitationProcessorProvider;

  private Provider<NotificationProcessor> provideIncomingMessageProcessorProvider;

  private Provider<NotificationProcessor> provideInviteConferenceProcessorProvider;

  private Provider<NotificationProcessor> provideLastReadAtProcessorProvider;

  private Provider<AppPreferencesService> appPreferencesServiceProvider;

  private Provider<FirebaseTokenProcessingService> firebaseTokenProcessingServiceProvider;

  private Provider<NetworkStateMonitor> networkStateMonitorProvider;

  private Provider<CrashlyticsService> crashlyticsServiceProvider;

  /**
   * App is instantiated by the Android system rather than by this graph, so its dependencies are
   * set through its members after creation instead of through a constructor.
   */
  private MembersInjector<App> appMembersInjector;

  private Provider<CoroutinesBackgroundManager> coroutinesBackgroundManagerProvider;

  private Provider<MediaPlayingService> mediaPlayingServiceProvider;

  private Provider<EventBusService> eventBusServiceProvider;

  private Provider<CheckVersionServiceInterface> provideCheckVersionServiceProvider;

  private Provider<NetworkStateMonitorInterface> provideNetworkStateMonitorProvider;

  private Provider<DisplayInfoServiceInterface> provideDisplayInfoServiceProvider;

  private Provider<DeviceIdGenerator> provideDeviceIdGeneratorServiceProvider;

  private Provider<AppFinalizer> appFinalizerProvider;

  private Provider<AppFinalizerInterface> provideAppFinalizerProvider;

  /**
   * provideCacheStorageProvider and providePersistentStorageProvider have the same type, so the
   * compiler will not catch a mix-up between them. Swapping them would send cached data to
   * persistent storage, or the reverse.
   */
  private Provider<StorageOperationsInstanceInterface> provideCacheStorageProvider;

  private Provider<AppPreferencesServiceInterface> provideAppPreferencesServiceProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<FilesInUseServiceInterface> provideFilesInUseServiceProvider;

  private Provider<StorageOperationsInstanceInterface> providePersistentStorageProvider;

  private Provider<KeystoreServiceInterface> provideKeystoreServiceProvider;

  private Provider<BitmapsServiceInterface> provideBitmapsServiceProvider;

  private Provider<CoroutinesBackgroundManagerInterface> provideCoroutinesBackgroundManagerProvider;

  private Provider<LoggerServiceInterface> provideLoggerServiceProvider;

  private Provider<AudioSourceServiceInterface> provideAudioServiceProvider;

  /**
   * The event bus is offered through three interfaces: the full one, receive-only and send-only. A
   * class that only sends should depend on the send interface, so it cannot subscribe.
   */
  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<EventBusServiceReceiveInterface> provideEventBusServiceReceiveProvider;

  private Provider<EventBusServiceSendInterface> provideEventBusServiceSendProvider;

  private Provider<DateTimeServiceUpdateDeltaInterface> provideDateTimeServiceUpdateDeltaProvider;

  private Provider<MobileAppWebServiceInterface> provideMobileAppServiceProvider;

  private Provider<CrashlyticsServiceInterface> provideCrashlyticsServiceProvider;

  private Provider<NotificationsCancelServiceInterface> provideNotificationsCancelServiceProvider;

  /**
   * The concrete notifications-cancel provider is declared after its interface provider.
   * Declaration order of fields has no effect on when either gets its value.
   */
  private Provider<NotificationsCancelService> notificationsCancelServiceProvider;

  private Provider<ContactWebServiceInterface> provideContactServiceProvider;

  /**
   * Call detection is split into a call-info interface and a registration interface, both backed
   * by CallDetectionService. A change to that service's API has to keep both interfaces satisfied.
   */
  private Provider<CallDetectionServiceCallInfoInterface> provideCallDetectionServiceCallInfoProvider;

  private Provider<CallDetectionServiceCallRegistrationInterface> provideCallDetectionServiceVideoCallRegistrationProvider;

  private Provider<FirebaseTokenRegistrationInterface> provideFirebaseTokenRegistrationProvider;

  private Provider<TasksCancellationSenderInterface> provideCancellationForSenderProvider;

  private Provider<TasksCancellationReceiverInterface> provideCancellationForReceiverProvider;

  private Provider<MediaMetadataRetrieverInterface> provideMediaMetadataRetrieverProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<NotificationsServiceInterface> provideNotificationsService$app_marketReleaseProvider;

  private Provider<CommonDbServiceInterface> providePersistentStorageCommonServiceProvider;

  private Provider<ContactsDbServiceInterface> providePersistentStorageContactsServiceProvider;

  private Provider<MessagesDbServiceInterface> providePersistentStorageMessagesServiceProvider;

  private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

  private Provider<MessagesSynchronizationFacadeInterface> provideMessagesSynchronizationFacadeProvider;

  /**
   * The only raw CoroutineContext binding in this graph. Work requested through it runs on
   * whatever dispatcher the context carries, so replacing it changes the threads its consumers run
   * on.
   */
  private Provider<CoroutineContext> provideIoContextProvider;

  private Provider<ChatSyncFacadeInterface> provideChatSyncFacadeProvider;

  private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

  private Provider<DocumentsWebServiceInterface> provideDocumentsServiceProvider;

  private Provider<LoginWebServiceInterface> provideLoginServiceProvider;

  private Provider<FirebaseTokenUpdateInterface> provideFirebaseTokenUpdateProvider;

  private Provider<SynchronizationTasksGeneratorCheckStateInterface> provideMessagesSynchronizationTasksGeneratorCheckStateProvider;

  /**
   * Concrete service and interface-typed provider come in pairs throughout this class, as with
   * ContactFacadeService and provideContactFacadeServiceProvider. Consumers that take the
   * interface receive what the interface provider hands out, so swapping an implementation means
   * changing that provider.
   */
  private Provider<ContactFacadeService> contactFacadeServiceProvider;

  private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;

  private Provider<Informer> provideInformerProvider;
}
