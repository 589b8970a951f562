package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import su.nornetia.restapi.api.ChatApi;
import su.nornetia.services.logger.LoggerServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesService;
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.appPreferencesService.AppPreferencesService_Factory;
import su.nornetia.ucim.businessLogicLayer.application.checkVersionService.CheckVersionService;
import su.nornetia.ucim.businessLogicLayer.application.checkVersionService.CheckVersionServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.checkVersionService.CheckVersionService_Factory;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusService;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusService_Factory;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitor;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitor_Factory;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesService_Factory;
import su.nornetia.ucim.businessLogicLayer.application.updateAppService.dependencyInjection.UpdateAppServiceComponent;
import su.nornetia.ucim.businessLogicLayer.device.deviceIdGenerator.DeviceIdGenerator;
import su.nornetia.ucim.businessLogicLayer.device.deviceIdGenerator.DeviceIdGeneratorImpl;
import su.nornetia.ucim.businessLogicLayer.device.deviceIdGenerator.DeviceIdGeneratorImpl_Factory;
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoService;
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoService_Factory;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemService;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemService_Factory;
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsService;
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsService_Factory;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenProcessingService;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenProcessingService_Factory;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenRegistrationInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.dependencyInjection.FirebaseNotificationsServiceComponent;
import su.nornetia.ucim.businessLogicLayer.network.cometService.dependencyInjection.CometServiceComponent;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.dependencyInjection.FilesTransferServiceComponent;
import su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries.RawHttpRequestsService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.uploadingTokensStorage.UploadingTokensStorageService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.logOutService.LogOutWebServiceImpl;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.logOutService.LogOutWebServiceImpl_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.mobileAppService.MobileAppWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.mobileAppService.MobileAppWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.mobileAppService.MobileAppWebService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetup_Factory;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageService;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageService_Factory;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageOperationsInstanceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.combined.CombinedStorage;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.combined.CombinedStorage_Factory;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.inMemory.InMemoryStorage;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.inMemory.InMemoryStorage_Factory;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.sharedPreferences.SharedPreferencesStorage_Factory;
import su.nornetia.ucim.businessLogicLayer.storages.keystoreService.KeystoreService;
import su.nornetia.ucim.businessLogicLayer.storages.keystoreService.KeystoreServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keystoreService.KeystoreService_Factory;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.common.CommonDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.common.CommonDbService_Factory;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseService_Factory;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbService_Factory;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbService_Factory;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.dependencyInjection.AttachmentMessagesSyncServiceComponent;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacade;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacade_Factory;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator.SynchronizationTasksGeneratorRunInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator.SynchronizationTasksGenerator_Factory;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.dependencyInjection.TextMessagesSyncServiceComponent;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsService_Factory;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionServerCometCalls_Factory;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorage_Factory;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsService;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsService_Factory;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationSenderInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellation_Factory;
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.DateTimeService;
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.DateTimeServiceUpdateDeltaInterface;
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.DateTimeService_Factory;
import su.nornetia.ucim.businessLogicLayer.utils.logger.LoggerService;
import su.nornetia.ucim.businessLogicLayer.utils.logger.LoggerService_Factory;
import su.nornetia.ucim.businessLogicLayer.utils.mediaMetadata.MediaMetadataRetriever;
import su.nornetia.ucim.businessLogicLayer.utils.mediaMetadata.MediaMetadataRetrieverInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaMetadata.MediaMetadataRetriever_Factory;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.cancel.NotificationsCancelService;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.cancel.NotificationsCancelService_Factory;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingService;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingService_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPending_Factory;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouter_Factory;
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent;

/**
 * Application-level component that keeps one provider per binding. Concrete and interface fields
 * of the same service point to the same provider object, so whether a service is cached is decided
 * once for both.
 */
public final class DaggerAppComponent implements AppComponent {
private Provider<PresentationLayerComponent.Builder> presentationLayerComponentBuilderProvider;

private Provider<CometServiceComponent.Builder> cometServiceComponentBuilderProvider;

private Provider<FirebaseNotificationsServiceComponent.Builder> firebaseNotificationsServiceComponentBuilderProvider;

private Provider<FilesTransferServiceComponent.Builder> filesTransferServiceComponentBuilderProvider;

private Provider<AttachmentMessagesSyncServiceComponent.Builder>
      attachmentMessagesSyncServiceComponentBuilderProvider;

/**
 * The concrete provider and its interface alias below refer to one provider object and are not
 * cached, so each get() yields a new DisplayInfoService.
 */
private Provider<DisplayInfoService> displayInfoServiceProvider;

private Provider<DisplayInfoServiceInterface> provideDisplayInfoServiceProvider;

private Provider<AppPreferencesService> appPreferencesServiceProvider;

private Provider<AppPreferencesServiceInterface> provideAppPreferencesServiceProvider;

private Provider<CrashlyticsService> crashlyticsServiceProvider;

private Provider<CrashlyticsServiceInterface> provideCrashlyticsServiceProvider;

private Provider<LoggerService> loggerServiceProvider;

private Provider<LoggerServiceInterface> provideLoggerServiceProvider;

private Provider<EventBusService> eventBusServiceProvider;

private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

private Provider<NotificationsCancelService> notificationsCancelServiceProvider;

private Provider<KeystoreService> keystoreServiceProvider;

private Provider<KeystoreServiceInterface> provideKeystoreServiceProvider;

private Provider<KeyValueStorageService> keyValueStorageServiceProvider;

private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

private Provider<MobileAppWebService> mobileAppWebServiceProvider;

private Provider<MobileAppWebServiceInterface> provideMobileAppServiceProvider;

private Provider<LoginWebService> loginWebServiceProvider;

private Provider<LoginWebServiceInterface> provideLoginServiceProvider;

private Provider<FileSystemService> fileSystemServiceProvider;

private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

private Provider<CheckVersionService> checkVersionServiceProvider;

private Provider<CheckVersionServiceInterface> provideCheckVersionServiceProvider;

private Provider<MessageCheckingService> messageCheckingServiceProvider;

private Provider<CommonDbService> commonDbServiceProvider;

private Provider<DateTimeService> dateTimeServiceProvider;

private Provider<DateTimeServiceUpdateDeltaInterface>
      provideDateTimeServiceUpdateDeltaProvider;

private Provider<NetworkStateMonitor> networkStateMonitorProvider;

private Provider<DeviceIdGeneratorImpl> deviceIdGeneratorImplProvider;

private Provider<DeviceIdGenerator> provideDeviceIdGeneratorServiceProvider;

private Provider<FirebaseTokenProcessingService> firebaseTokenProcessingServiceProvider;

private Provider<FirebaseTokenRegistrationInterface> provideFirebaseTokenRegistrationProvider;

private Provider<LogOutWebServiceImpl> logOutWebServiceImplProvider;

private Provider<TasksCancellationSenderInterface> provideCancellationForSenderProvider;

private Provider<MessagesDbService> messagesDbServiceProvider;

private Provider<InMemoryStorage> inMemoryStorageProvider;

private Provider<StorageOperationsInstanceInterface> provideCacheStorageProvider;

private Provider<CombinedStorage> combinedStorageProvider;

private Provider<StorageInterface> provideKeyValueStorageProvider;

/**
 * Every factory here that takes a Context receives this cached provider, never a new context per
 * call.
 */
private Provider<Context> provideContext$app_marketReleaseProvider;

private Provider<ChatApi> provideChatApi$app_marketReleaseProvider;

private Provider<InstantMessagingWebService> instantMessagingWebServiceProvider;

private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

private Provider<DocumentsWebService> documentsWebServiceProvider;

private Provider<DocumentsWebServiceInterface> provideDocumentsServiceProvider;

private Provider<BitmapsService> bitmapsServiceProvider;

private Provider<BitmapsServiceInterface> provideBitmapsServiceProvider;

private Provider<MediaMetadataRetriever> mediaMetadataRetrieverProvider;

private Provider<MediaMetadataRetrieverInterface> provideMediaMetadataRetrieverProvider;

private Provider<FilesInUseService> filesInUseServiceProvider;

private Provider<FilesInUseServiceInterface> provideFilesInUseServiceProvider;

private Provider<MessagesSynchronizationFacade> messagesSynchronizationFacadeProvider;

private Provider<MessagesSynchronizationFacadeInterface>
      provideMessagesSynchronizationFacadeProvider;

private Provider<SynchronizationTasksGeneratorRunInterface>
      provideMessagesSynchronizationTasksGeneratorProvider;

/**
 * Order is the rule here. Each factory keeps the provider reference it receives at create() time,
 * not the field. A block moved above the assignment of one of its inputs passes null into that
 * factory, and later assigning the field does not repair it. appModule and middlewareModule are
 * read from the builder.
 */
private void initialize(final Builder builder) {
    // Each get() returns a fresh builder, so subcomponents built from separate calls are
    // independent. Nothing is cached here.
    this.presentationLayerComponentBuilderProvider = new Factory<PresentationLayerComponent.Builder>() {
      @Override
      public PresentationLayerComponent.Builder get() {
        return new PresentationLayerComponentBuilder();
      }
    };
    this.cometServiceComponentBuilderProvider = new Factory<CometServiceComponent.Builder>() {
      @Override
      public CometServiceComponent.Builder get() {
        return new CometServiceComponentBuilder();
      }
    };
    this.updateAppServiceComponentBuilderProvider = new Factory<UpdateAppServiceComponent.Builder>() {
      @Override
      public UpdateAppServiceComponent.Builder get() {
        return new UpdateAppServiceComponentBuilder();
      }
    };
    this.firebaseNotificationsServiceComponentBuilderProvider = new Factory<FirebaseNotificationsServiceComponent.Builder>() {
      @Override
      public FirebaseNotificationsServiceComponent.Builder get() {
        return new FirebaseNotificationsServiceComponentBuilder();
      }
    };
    this.filesTransferServiceComponentBuilderProvider = new Factory<FilesTransferServiceComponent.Builder>() {
      @Override
      public FilesTransferServiceComponent.Builder get() {
        return new FilesTransferServiceComponentBuilder();
      }
    };
    this.textMessagesSyncServiceComponentBuilderProvider = new Factory<TextMessagesSyncServiceComponent.Builder>() {
      @Override
      public TextMessagesSyncServiceComponent.Builder get() {
        return new TextMessagesSyncServiceComponentBuilder();
      }
    };
    this.attachmentMessagesSyncServiceComponentBuilderProvider = new Factory<AttachmentMessagesSyncServiceComponent.Builder>() {
      @Override
      public AttachmentMessagesSyncServiceComponent.Builder get() {
        return new AttachmentMessagesSyncServiceComponentBuilder();
      }
    };
    // The context provider is assigned inside this expression so the field is non-null before the
    // next statements read it. Nearly every factory below receives this one cached Context
    // provider.
    this.resourcesServiceProvider =
        ResourcesService_Factory.create(
            provideContext$app_marketReleaseProvider =
                DoubleCheck.provider(
                    AppModule_ProvideContext$app_marketReleaseFactory.create(
                        builder.appModule)));
    // The raw cast reuses the concrete provider for the interface binding. It is not cached, so
    // every get() builds a new ResourcesService over the shared context.
    this.provideResourcesServiceProvider = (Provider) resourcesServiceProvider;
    this.displayInfoServiceProvider =
        DisplayInfoService_Factory.create(provideContext$app_marketReleaseProvider);
    this.provideDisplayInfoServiceProvider = (Provider) displayInfoServiceProvider;
    this.appPreferencesServiceProvider =
        AppPreferencesService_Factory.create(provideContext$app_marketReleaseProvider);
    this.provideAppPreferencesServiceProvider = (Provider) appPreferencesServiceProvider;
    this.crashlyticsServiceProvider =
        DoubleCheck.provider(
            CrashlyticsService_Factory.create(
                provideResourcesServiceProvider,
                provideDisplayInfoServiceProvider,
                appPreferencesServiceProvider));
    // Wrapping an already cached provider creates no second instance. The interface and the
    // concrete binding hand out the same CrashlyticsService, which the logger below also receives.
    this.provideCrashlyticsServiceProvider = DoubleCheck.provider((Provider) crashlyticsServiceProvider);
    this.loggerServiceProvider =
        DoubleCheck.provider(
            LoggerService_Factory.create(
                provideContext$app_marketReleaseProvider,
                provideResourcesServiceProvider,
                provideCrashlyticsServiceProvider));
    this.provideLoggerServiceProvider = DoubleCheck.provider((Provider) loggerServiceProvider);
    // The event bus is a single instance. The network state monitor and any other consumer share
    // one bus.
    this.eventBusServiceProvider = DoubleCheck.provider(EventBusService_Factory.create());
    this.provideEventBusServiceProvider = DoubleCheck.provider((Provider) eventBusServiceProvider);
    this.notificationsCancelServiceProvider =
        NotificationsCancelService_Factory.create(provideContext$app_marketReleaseProvider);
    this.provideNotificationsCancelServiceProvider = (Provider) notificationsCancelServiceProvider;
    // The keystore service is cached, so every key-value storage service built below shares one
    // keystore.
    this.keystoreServiceProvider =
        DoubleCheck.provider(KeystoreService_Factory.create(provideContext$app_marketReleaseProvider));
    this.provideKeystoreServiceProvider = DoubleCheck.provider((Provider) keystoreServiceProvider);
    // With the no-op members injector, these types receive all dependencies through their
    // constructors, and no field injection runs after construction.
    this.inMemoryStorageProvider =
        DoubleCheck.provider(InMemoryStorage_Factory.create(MembersInjectors.<InMemoryStorage>noOp()));
    this.provideCacheStorageProvider = DoubleCheck.provider((Provider) inMemoryStorageProvider);
    this.sharedPreferencesStorageProvider =
        SharedPreferencesStorage_Factory.create(
            MembersInjectors.noOp(),
            provideContext$app_marketReleaseProvider);
    // Scoping is applied at this alias. The concrete factory above would build a new storage on
    // every get(), but CombinedStorage takes this cached alias, so only one instance is used.
    this.providePersistentStorageProvider = DoubleCheck.provider((Provider) sharedPreferencesStorageProvider);
    // Combined storage sits over the cached in-memory store and the cached shared-preferences
    // store. Every reader of the key-value storage therefore sees the same cache entries.
    this.combinedStorageProvider =
        DoubleCheck.provider(
            CombinedStorage_Factory.create(
                MembersInjectors.<CombinedStorage>noOp(),
                provideCacheStorageProvider,
                providePersistentStorageProvider));
    this.provideKeyValueStorageProvider = DoubleCheck.provider((Provider) combinedStorageProvider);
    // KeyValueStorageService is not cached, so each consumer gets its own service object. The
    // keystore and combined storage beneath it are single instances shared by all of them.
    this.keyValueStorageServiceProvider =
        KeyValueStorageService_Factory.create(
            provideKeystoreServiceProvider,
            provideKeyValueStorageProvider);
    this.provideKeyValueStorageServiceProvider = (Provider) keyValueStorageServiceProvider;
    // One SOAP setup is shared by the login, mobile app, user, instant-messaging and documents web
    // services.
    this.soapSetupProvider = DoubleCheck.provider(SoapSetup_Factory.create());
    this.provideSoapSetupProvider = DoubleCheck.provider((Provider) soapSetupProvider);
    this.userSessionParamsStorageProvider =
        DoubleCheck.provider(UserSessionParamsStorage_Factory.create());
    this.loginWebServiceProvider =
        LoginWebService_Factory.create(
            MembersInjectors.<LoginWebService>noOp(),
            provideContext$app_marketReleaseProvider,
            provideSoapSetupProvider,
            userSessionParamsStorageProvider);
    this.provideLoginServiceProvider = (Provider) loginWebServiceProvider;
    this.mobileAppWebServiceProvider =
        MobileAppWebService_Factory.create(
            MembersInjectors.<MobileAppWebService>noOp(),
            provideContext$app_marketReleaseProvider,
            provideSoapSetupProvider);
    this.provideMobileAppServiceProvider = (Provider) mobileAppWebServiceProvider;
    // The read-storage alias is assigned inline here. The user, messaging, documents, media
    // metadata, REST and Firebase token bindings below reuse it, so this block must stay above all
    // of them.
    this.serverUrlServiceProvider =
        DoubleCheck.provider(
            ServerUrlService_Factory.create(
                provideUserSessionParamsReadStorageProvider =
                    DoubleCheck.provider((Provider) userSessionParamsStorageProvider),
                provideKeyValueStorageServiceProvider));
    this.provideServerResourcesServiceProvider = DoubleCheck.provider((Provider) serverUrlServiceProvider);
    this.fileSystemServiceProvider =
        FileSystemService_Factory.create(
            provideContext$app_marketReleaseProvider, provideKeyValueStorageServiceProvider);
    this.provideFileSystemServiceProvider = (Provider) fileSystemServiceProvider;
    // fileSystemServiceProvider and its interface alias are the same provider object after the
    // cast, so passing either one gives the same result.
    this.rawHttpRequestsServiceProvider =
        RawHttpRequestsService_Factory.create(
            provideServerResourcesServiceProvider, fileSystemServiceProvider);
    this.provideRestQueriesServiceProvider = (Provider) rawHttpRequestsServiceProvider;
    this.checkVersionServiceProvider =
        CheckVersionService_Factory.create(
            provideResourcesServiceProvider,
            provideMobileAppServiceProvider,
            rawHttpRequestsServiceProvider,
            provideKeyValueStorageServiceProvider,
            provideCrashlyticsServiceProvider);
    this.provideCheckVersionServiceProvider = (Provider) checkVersionServiceProvider;
    // The message-checking service is cached. The database core and the user-message operations
    // service share it through the alias below.
    this.messageCheckingServiceProvider =
        DoubleCheck.provider(MessageCheckingService_Factory.create());
    this.provideSendMessageCheckingServiceProvider = DoubleCheck.provider((Provider) messageCheckingServiceProvider);
    // The database core is the one cached object behind the common, rooms, messages and
    // files-in-use services. Those services are not cached, so each new one still works on the
    // same database. It needs the file-system and message-checking providers assigned above.
    this.provideRoomDbCore$app_marketReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideRoomDbCore$app_marketReleaseFactory.create(
                builder.appModule,
                provideContext$app_marketReleaseProvider,
                provideFileSystemServiceProvider,
                provideSendMessageCheckingServiceProvider));
    this.commonDbServiceProvider =
        CommonDbService_Factory.create(
            MembersInjectors.<CommonDbService>noOp(), provideRoomDbCore$app_marketReleaseProvider);
    this.providePersistentStorageCommonServiceProvider = (Provider) commonDbServiceProvider;
    this.userSessionServerCometCallsProvider =
        UserSessionServerCometCalls_Factory.create(provideContext$app_marketReleaseProvider);
    this.provideUserSessionServerCometCallsProvider = (Provider) userSessionServerCometCallsProvider;
    // DateTimeService is cached, and the update-delta alias hands out that same object.
    this.dateTimeServiceProvider =
        DoubleCheck.provider(
            DateTimeService_Factory.create(provideKeyValueStorageServiceProvider));
    this.provideDateTimeServiceUpdateDeltaProvider = DoubleCheck.provider((Provider) dateTimeServiceProvider);
    // The network monitor is cached. The user, instant-messaging and documents web services all
    // receive this one instance.
    this.networkStateMonitorProvider =
        DoubleCheck.provider(
            NetworkStateMonitor_Factory.create(
                MembersInjectors.<NetworkStateMonitor>noOp(),
                provideContext$app_marketReleaseProvider,
                provideEventBusServiceProvider));
    this.provideNetworkStateMonitorProvider = DoubleCheck.provider((Provider) networkStateMonitorProvider);
    this.deviceIdGeneratorImplProvider =
        DeviceIdGeneratorImpl_Factory.create(provideContext$app_marketReleaseProvider);
    this.provideDeviceIdGeneratorServiceProvider = (Provider) deviceIdGeneratorImplProvider;
    // This needs the network monitor and device-id providers, so both blocks must stay above it.
    this.userWebServiceProvider =
        UserWebService_Factory.create(
            MembersInjectors.noOp(),
            provideContext$app_marketReleaseProvider,
            provideSoapSetupProvider,
            provideResourcesServiceProvider,
            provideUserSessionParamsReadStorageProvider,
            provideNetworkStateMonitorProvider,
            provideDeviceIdGeneratorServiceProvider,
            provideKeyValueStorageServiceProvider);
    this.provideUserServiceProvider = (Provider) userWebServiceProvider;
    // userWebServiceProvider is the same object as provideUserServiceProvider. The token service
    // is cached, so it holds the one UserWebService it received when first built.
    this.firebaseTokenProcessingServiceProvider =
        DoubleCheck.provider(
            FirebaseTokenProcessingService_Factory.create(
                provideKeyValueStorageServiceProvider,
                userWebServiceProvider,
                provideUserSessionParamsReadStorageProvider));
    this.provideFirebaseTokenRegistrationProvider =
        DoubleCheck.provider((Provider) firebaseTokenProcessingServiceProvider);
    // This wraps the same cached session-params provider as the read alias above. Both aliases,
    // and the login service that takes the concrete provider, get the one UserSessionParamsStorage
    // instance.
    this.provideUserSessionParamsStorageProvider =
        DoubleCheck.provider((Provider) userSessionParamsStorageProvider);
    // The logout alias below is cached while the user service is not. The logout service keeps the
    // single UserWebService it got at construction.
    this.logOutWebServiceImplProvider =
        LogOutWebServiceImpl_Factory.create(provideUserServiceProvider);
    this.provideServerLogOutProvider = DoubleCheck.provider((Provider) logOutWebServiceImplProvider);
    this.provideParamsEncoderProvider =
        AppModule_ProvideParamsEncoderFactory.create(builder.appModule);
    this.screensRouterPendingProvider =
        ScreensRouterPending_Factory.create(
            provideContext$app_marketReleaseProvider, provideParamsEncoderProvider);
    this.provideScreensRouterPendingProvider = (Provider) screensRouterPendingProvider;
    // Placeholder provider; its delegate is supplied later, once the monitoring service is wired.
    this.provideSystemStateMonitoringServiceProvider = new DelegateFactory<>();
    // ScreensRouter captures the placeholder above, not a finished provider. Nothing may call
    // get() on the router until that placeholder has its delegate, because DelegateFactory throws
    // IllegalStateException when get() runs without one.
    this.screensRouterProvider =
        DoubleCheck.provider(
            ScreensRouter_Factory.create(
                provideContext$app_marketReleaseProvider,
                provideSystemStateMonitoringServiceProvider));
    this.provideScreensRouterProvider = DoubleCheck.provider((Provider) screensRouterProvider);
    // The cancellation object is cached, and the facade and the tasks generator share it through
    // the sender alias.
    this.tasksCancellationProvider = DoubleCheck.provider(TasksCancellation_Factory.create());
    this.provideCancellationForSenderProvider = DoubleCheck.provider((Provider) tasksCancellationProvider);
    this.roomsDbServiceProvider =
        RoomsDbService_Factory.create(
            MembersInjectors.noOp(), provideRoomDbCore$app_marketReleaseProvider);
    this.providePersistentStorageRoomsServiceProvider = (Provider) roomsDbServiceProvider;
    // keyValueStorageServiceProvider is the same object as its interface alias, so this service
    // builds its key-value storage service the same way as every other consumer.
    this.messagesDbServiceProvider =
        MessagesDbService_Factory.create(
            MembersInjectors.<MessagesDbService>noOp(),
            provideRoomDbCore$app_marketReleaseProvider,
            keyValueStorageServiceProvider);
    this.providePersistentStorageMessagesServiceProvider = (Provider) messagesDbServiceProvider;
    this.restServiceProvider =
        RestService_Factory.create(provideUserSessionParamsReadStorageProvider);
    this.provideRestServiceInterfaceProvider = DoubleCheck.provider((Provider) restServiceProvider);
    // ChatApi is built once from the cached REST service. Every instant-messaging service created
    // later receives this same instance.
    this.provideChatApi$app_marketReleaseProvider =
        DoubleCheck.provider(
            MiddlewareModule_ProvideChatApi$app_marketReleaseFactory.create(
                builder.middlewareModule, provideRestServiceInterfaceProvider));
    this.instantMessagingWebServiceProvider =
        InstantMessagingWebService_Factory.create(
            MembersInjectors.<InstantMessagingWebService>noOp(),
            provideContext$app_marketReleaseProvider,
            provideSoapSetupProvider,
            provideResourcesServiceProvider,
            provideChatApi$app_marketReleaseProvider,
            provideUserSessionParamsReadStorageProvider,
            provideNetworkStateMonitorProvider);
    this.provideInstantMessagingServiceProvider = (Provider) instantMessagingWebServiceProvider;
    // Upload tokens live in one cached storage, so every user-message operation sees the same
    // token set.
    this.uploadingTokensStorageServiceProvider =
        DoubleCheck.provider(UploadingTokensStorageService_Factory.create());
    this.provideUploadingTokensStorageServiceProvider = DoubleCheck.provider((Provider) uploadingTokensStorageServiceProvider);
    this.documentsWebServiceProvider =
        DocumentsWebService_Factory.create(
            MembersInjectors.<DocumentsWebService>noOp(),
            provideContext$app_marketReleaseProvider,
            provideSoapSetupProvider,
            provideResourcesServiceProvider,
            provideUserSessionParamsReadStorageProvider,
            provideNetworkStateMonitorProvider);
    this.provideDocumentsServiceProvider = (Provider) documentsWebServiceProvider;
    this.bitmapsServiceProvider =
        BitmapsService_Factory.create(provideContext$app_marketReleaseProvider);
    this.provideBitmapsServiceProvider = (Provider) bitmapsServiceProvider;
    this.mediaMetadataRetrieverProvider =
        MediaMetadataRetriever_Factory.create(
            provideServerResourcesServiceProvider, provideUserSessionParamsReadStorageProvider);
    this.provideMediaMetadataRetrieverProvider = (Provider) mediaMetadataRetrieverProvider;
    this.filesInUseServiceProvider =
        FilesInUseService_Factory.create(
            MembersInjectors.<FilesInUseService>noOp(),
            provideRoomDbCore$app_marketReleaseProvider);
    this.provideFilesInUseServiceProvider = (Provider) filesInUseServiceProvider;
    // This service is cached. It resolves its twelve dependencies once, when first built, and
    // keeps those objects. The uncached ones among them are therefore not rebuilt for later
    // callers: the rooms and messages DB services, the web services, file system, bitmaps,
    // metadata retriever and files-in-use service.
    this.userMessageOperationsServiceProvider =
        DoubleCheck.provider(
            UserMessageOperationsService_Factory.create(
                providePersistentStorageRoomsServiceProvider,
                providePersistentStorageMessagesServiceProvider,
                provideSendMessageCheckingServiceProvider,
                provideInstantMessagingServiceProvider,
                provideKeyValueStorageServiceProvider,
                provideUserSessionParamsReadStorageProvider,
                provideUploadingTokensStorageServiceProvider,
                provideDocumentsServiceProvider,
                provideFileSystemServiceProvider,
                provideBitmapsServiceProvider,
                provideMediaMetadataRetrieverProvider,
                provideFilesInUseServiceProvider));
    this.provideUserMessageOperationsServiceProvider = (Provider) userMessageOperationsServiceProvider;
    // The facade is not cached, so each get() builds a new one. Every facade still shares the
    // cached cancellation and user-message operations instances.
    this.messagesSynchronizationFacadeProvider =
        MessagesSynchronizationFacade_Factory.create(
            provideCancellationForSenderProvider,
            provideUserMessageOperationsServiceProvider,
            provideFileSystemServiceProvider,
            provideBitmapsServiceProvider);
    this.provideMessagesSynchronizationFacadeProvider = (Provider) messagesSynchronizationFacadeProvider;
    // The generator is cached. It is built from an uncached facade provider plus the shared
    // cancellation, messages and rooms bindings.
    this.synchronizationTasksGeneratorProvider =
        DoubleCheck.provider(
            SynchronizationTasksGenerator_Factory.create(
                provideMessagesSynchronizationFacadeProvider,
                provideCancellationForSenderProvider,
                providePersistentStorageMessagesServiceProvider,
                providePersistentStorageRoomsServiceProvider));
    this.provideMessagesSynchronizationTasksGeneratorProvider =
        DoubleCheck.provider((Provider) synchronizationTasksGeneratorProvider);
  }
}
