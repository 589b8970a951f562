package su.nornetia.ucim.applicationLayer.dependencyInjection;

import dagger.MembersInjector;

import javax.inject.Provider;
import su.nornetia.restapi.api.ScreenshareApi;
import su.nornetia.restapi.api.SystemApi;
import su.nornetia.rtc.connection.RtcConnectionManager;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesService;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringService;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.updateAppService.dependencyInjection.UpdateAppServiceComponent;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessor;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.conferences.StartConferenceProcessor;
import su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries.RawHttpRequestsService;
import su.nornetia.ucim.businessLogicLayer.network.rawHttpQueries.RawHttpRequestsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlService;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.uploadingTokensStorage.UploadingTokensStorageService;
import su.nornetia.ucim.businessLogicLayer.network.uploadingTokensStorage.UploadingTokensStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.logOutService.LogOutWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetup;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.sharedPreferences.SharedPreferencesStorage;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.backgroundWorker.SyncBackgroundWorker;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator.SynchronizationTasksGenerator;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.dependencyInjection.TextMessagesSyncServiceComponent;
import su.nornetia.ucim.businessLogicLayer.subjectArea.systemMediaInfo.SystemMediaInfoService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.systemMediaInfo.SystemMediaInfoServiceImpl;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.CometStateListenerInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionServerCometCalls;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionServerCometCallsInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorage;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellation;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface;
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCService;
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface;
import su.nornetia.ucim.businessLogicLayer.webrtc.signaling.SignalingManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouter;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPending;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.ToastsIndicatorManager;

/**
 * Component for the application graph. Each field holds how one type is obtained. Interface types
 * and their implementation types sit in separate fields, so a binding can be asked for under
 * either type.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  /**
   * This field holds the ServerUrlServiceInterface binding despite its name. The concrete
   * ServerUrlService has its own provider further down.
   */
  private Provider<ServerUrlServiceInterface> provideServerResourcesServiceProvider;

  private Provider<SystemApi> provideSystemApi$app_marketReleaseProvider;

  private Provider<RestServiceInterface> provideRestServiceInterfaceProvider;

  private Provider<RestService> restServiceProvider;

  private Provider<UserWebServiceInterface> provideUserServiceProvider;

  private Provider<UserWebService> userWebServiceProvider;

  private Provider<ScreenshareApi> provideScreenshareApi$app_marketReleaseProvider;

  private Provider<SoapSetupInterface> provideSoapSetupProvider;

  private Provider<SoapSetup> soapSetupProvider;

  private Provider<LogOutWebService> provideServerLogOutProvider;

  private Provider<UserSessionServerCometCallsInterface>
      provideUserSessionServerCometCallsProvider;

  private Provider<UserSessionServerCometCalls> userSessionServerCometCallsProvider;

  private Provider<DbCoreRunInterface> provideRoomDbCore$app_marketReleaseProvider;

  private Provider<RoomsDbService> roomsDbServiceProvider;

  private Provider<TasksCancellation> tasksCancellationProvider;

  /**
   * Read-only and read-write access to the user session parameters are separate types. Each has
   * its own provider, next to the one for the concrete UserSessionParamsStorage.
   */
  private Provider<UserSessionParamsStorageReadInterface>
      provideUserSessionParamsReadStorageProvider;

  private Provider<UserSessionParamsStorageInterface> provideUserSessionParamsStorageProvider;

  private Provider<UserSessionParamsStorage> userSessionParamsStorageProvider;

  private Provider<MessageCheckingServiceInterface> provideSendMessageCheckingServiceProvider;

  private Provider<ToastsIndicatorManager> toastsIndicatorManagerProvider;

  /**
   * This field holds the RawHttpRequestsServiceInterface binding. Its name does not follow the
   * type.
   */
  private Provider<RawHttpRequestsServiceInterface> provideRestQueriesServiceProvider;

  private Provider<RawHttpRequestsService> rawHttpRequestsServiceProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<UploadingTokensStorageServiceInterface>
      provideUploadingTokensStorageServiceProvider;

  private Provider<UploadingTokensStorageService> uploadingTokensStorageServiceProvider;

  private Provider<ResourcesService> resourcesServiceProvider;

  /**
   * This field holds the MediaPlayingServiceInterface binding. Its name does not follow the type.
   */
  private Provider<MediaPlayingServiceInterface> providePlaySoundServiceProvider;

  private Provider<SystemMediaInfoServiceImpl> systemMediaInfoServiceImplProvider;

  private Provider<SynchronizationTasksGenerator> synchronizationTasksGeneratorProvider;

  private Provider<ServerUrlService> serverUrlServiceProvider;

  private Provider<UserMessageOperationsServiceInterface>
      provideUserMessageOperationsServiceProvider;

  private Provider<UserMessageOperationsService> userMessageOperationsServiceProvider;

  private Provider<SystemStateMonitoringServiceInterface>
      provideSystemStateMonitoringServiceProvider;

  private Provider<SignalingManager> signalingManagerProvider;

  private Provider<WebRTCServiceInterface> provideWebrtcServiceProvider;

  private Provider<WebRTCService> webRTCServiceProvider;

  private Provider<RtcConnectionManager> provideRtcConnectionManagerProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  private Provider<ScreensRouter> screensRouterProvider;

  private Provider<StartConferenceProcessor> startConferenceProcessorProvider;

  /**
   * StartConferenceProcessor is held twice: once under its own type above and once under the
   * NotificationProcessor type here. Code that asks for a NotificationProcessor goes through this
   * field.
   */
  private Provider<NotificationProcessor> provideStartConferenceProcessorProvider;

  private Provider<UserSessionService> userSessionServiceProvider;

  /**
   * UserSessionService is exposed under several types: itself, the comet state listener, and the
   * managing interface below. Each type has its own provider field.
   */
  private Provider<CometStateListenerInterface> provideUserSessionServiceCometProvider;

  private Provider<UserSessionManagingInterface> provideUserSessionServicePresentationProvider;

  private Provider<SystemMediaInfoService> provideSystemMediaInfoServiceProvider;

  private Provider<ScreensRouterPendingInterface> provideScreensRouterPendingProvider;

  private Provider<ScreensRouterPending> screensRouterPendingProvider;

  private Provider<SystemStateMonitoringService> systemStateMonitoringServiceProvider;

  /**
   * A MembersInjector fills the members of a SyncBackgroundWorker instance that already exists
   * instead of constructing one. The worker is therefore created elsewhere and only completed by
   * this component.
   */
  private MembersInjector<SyncBackgroundWorker> syncBackgroundWorkerMembersInjector;

  /**
   * Holding a Provider of the subcomponent builder lets callers set up an
   * UpdateAppServiceComponent when it is needed, inheriting bindings from this component.
   */
  private Provider<UpdateAppServiceComponent.Builder> updateAppServiceComponentBuilderProvider;

  /**
   * The text message sync subcomponent is reached the same way, through a Provider of its builder.
   */
  private Provider<TextMessagesSyncServiceComponent.Builder>
      textMessagesSyncServiceComponentBuilderProvider;

  /**
   * The constructor is private, so a component is only made through builder(). Both passes receive
   * the same builder, and initialize runs before initialize2.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * This is the only public way in. Each call returns a new Builder, so two calls give two
   * independent graphs.
   */
  public static Builder builder() {
    return new Builder();
  }
}
