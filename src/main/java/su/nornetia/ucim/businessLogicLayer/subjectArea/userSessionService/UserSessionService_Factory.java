/*
 * Constructs UserSessionService from eighteen dependencies, each reached through its own Provider.
 * The constructor and create only store the providers, and nothing is resolved until get(). get()
 * asks every provider once, in field order, and passes the results by position to a new
 * UserSessionService. Each get() call therefore yields a separate service object, while whether
 * its dependencies are shared between calls depends on how each provider is bound. Resolution is
 * eager: all eighteen are obtained even if the service never touches some of them, so one failing
 * provider makes the whole get() fail.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.checkVersionService.CheckVersionServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenRegistrationInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.logOutService.LogOutWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.common.CommonDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator.SynchronizationTasksGeneratorRunInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface;
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.DateTimeServiceUpdateDeltaInterface;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface;

public final class UserSessionService_Factory implements Factory<UserSessionService> {
  /**
   * The Context is held behind a provider like every other dependency, so it is fetched when a
   * service is built, not when the factory is built.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<LoginWebServiceInterface> loginServiceProvider;

  private final Provider<CheckVersionServiceInterface> checkVersionServiceProvider;

  /**
   * Providers of this same key-value storage interface also feed DateTimeService_Factory and
   * WebRTCService_Factory. Whether those services see the same storage object is decided by that
   * provider's binding, not here.
   */
  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CommonDbServiceInterface> dbServiceProvider;

  /**
   * This provider is typed by UserSessionServerCometCallsInterface, so get() receives whichever
   * implementation the provider is bound to.
   */
  private final Provider<UserSessionServerCometCallsInterface> cometCallsProvider;

  private final Provider<DateTimeServiceUpdateDeltaInterface> dateTimeServiceProvider;

  private final Provider<NetworkStateMonitorInterface> networkStateMonitorProvider;

  /**
   * Like the rest, this is resolved only when get() runs, so each UserSessionService gets a new
   * token registration object unless its provider hands out one shared instance.
   */
  private final Provider<FirebaseTokenRegistrationInterface> firebaseTokenRegistrationProvider;

  private final Provider<UserSessionParamsStorageInterface> paramsStorageProvider;

  /**
   * Unlike the other service dependencies, this one is typed by the concrete LogOutWebService
   * class, so its provider must yield that class or a subclass.
   */
  private final Provider<LogOutWebService> logOutWebServiceProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  /**
   * The two router providers are kept apart. This one yields a ScreensRouterPendingInterface and
   * screensRouterProvider yields a ScreensRouterInterface, and get() passes them in the thirteenth
   * and sixteenth constructor positions.
   */
  private final Provider<ScreensRouterPendingInterface> screensRouterPendingProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  private final Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<SynchronizationTasksGeneratorRunInterface> synchronizationTasksGeneratorProvider;

  private final Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider;

  /**
   * Only stores the providers and requests no dependency, so a dependency that is not ready yet
   * matters only once get() is called.
   */
  public UserSessionService_Factory(
      Provider<Context> appContextProvider,
      Provider<LoginWebServiceInterface> loginServiceProvider,
      Provider<CheckVersionServiceInterface> checkVersionServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CommonDbServiceInterface> dbServiceProvider,
      Provider<UserSessionServerCometCallsInterface> cometCallsProvider,
      Provider<DateTimeServiceUpdateDeltaInterface> dateTimeServiceProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider,
      Provider<FirebaseTokenRegistrationInterface> firebaseTokenRegistrationProvider,
      Provider<UserSessionParamsStorageInterface> paramsStorageProvider,
      Provider<LogOutWebService> logOutWebServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<SynchronizationTasksGeneratorRunInterface> synchronizationTasksGeneratorProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkVersionServiceProvider = checkVersionServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.cometCallsProvider = cometCallsProvider;
    this.dateTimeServiceProvider = dateTimeServiceProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
    this.firebaseTokenRegistrationProvider = firebaseTokenRegistrationProvider;
    this.paramsStorageProvider = paramsStorageProvider;
    this.logOutWebServiceProvider = logOutWebServiceProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.screensRouterPendingProvider = screensRouterPendingProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.synchronizationTasksGeneratorProvider = synchronizationTasksGeneratorProvider;
    this.messageCheckingServiceProvider = messageCheckingServiceProvider;
  }

  @Override
  public UserSessionService get() {
    // Arguments are passed by position, so their order must match UserSessionService's constructor
    // exactly. The compiler catches a swap only when the swapped types do not fit each other's
    // parameter. Java evaluates the provider calls left to right, starting with the Context.
    return new UserSessionService(appContextProvider.get(), loginServiceProvider.get(), checkVersionServiceProvider.get(), keyValueStorageServiceProvider.get(), dbServiceProvider.get(), cometCallsProvider.get(), dateTimeServiceProvider.get(), networkStateMonitorProvider.get(), firebaseTokenRegistrationProvider.get(), paramsStorageProvider.get(), logOutWebServiceProvider.get(), eventBusServiceProvider.get(), screensRouterPendingProvider.get(), fileSystemServiceProvider.get(), crashlyticsServiceProvider.get(), screensRouterProvider.get(), synchronizationTasksGeneratorProvider.get(), messageCheckingServiceProvider.get());
  }

  /**
   * This static entry point takes the same parameter order as the constructor. It returns the
   * factory typed as Factory<UserSessionService>, so callers rely only on get().
   */
  public static Factory<UserSessionService> create(
      Provider<Context> appContextProvider,
      Provider<LoginWebServiceInterface> loginServiceProvider,
      Provider<CheckVersionServiceInterface> checkVersionServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CommonDbServiceInterface> dbServiceProvider,
      Provider<UserSessionServerCometCallsInterface> cometCallsProvider,
      Provider<DateTimeServiceUpdateDeltaInterface> dateTimeServiceProvider,
      Provider<NetworkStateMonitorInterface> networkStateMonitorProvider,
      Provider<FirebaseTokenRegistrationInterface> firebaseTokenRegistrationProvider,
      Provider<UserSessionParamsStorageInterface> paramsStorageProvider,
      Provider<LogOutWebService> logOutWebServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<CrashlyticsServiceInterface> crashlyticsServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<SynchronizationTasksGeneratorRunInterface> synchronizationTasksGeneratorProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider) {
    return new UserSessionService_Factory(appContextProvider, loginServiceProvider, checkVersionServiceProvider, keyValueStorageServiceProvider, dbServiceProvider, cometCallsProvider, dateTimeServiceProvider, networkStateMonitorProvider, firebaseTokenRegistrationProvider, paramsStorageProvider, logOutWebServiceProvider, eventBusServiceProvider, screensRouterPendingProvider, fileSystemServiceProvider, crashlyticsServiceProvider, screensRouterProvider, synchronizationTasksGeneratorProvider, messageCheckingServiceProvider);
  }
}
