package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallInfoInterface;
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.cometService.CometService;
import su.nornetia.ucim.businessLogicLayer.network.cometService.CometService_MembersInjector;
import su.nornetia.ucim.businessLogicLayer.network.cometService.dependencyInjection.CometServiceComponent;
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.CometWorkingCore;
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.CometWorkingCore_Factory;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlonger;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlongerInterface;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlonger_Factory;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebService_Factory;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetupInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbService_Factory;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbServiceImpl;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbServiceImpl_Factory;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.AttachmentMessagesSyncService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.AttachmentMessagesSyncService_MembersInjector;
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.dependencyInjection.AttachmentMessagesSyncServiceComponent;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userMessagesOperations.UserMessageOperationsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.CometStateListenerInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellationReceiverInterface;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.ChatMessageParser;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.ChatMessageParser_Factory;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface;

/**
 * Root object graph of the application. The two nested component implementations are inner
 * classes, so they read these provider fields of the enclosing instance rather than building their
 * own copies of the shared services.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContext$app_marketReleaseProvider;

  private Provider<ScreensRouterInterface> provideScreensRouterProvider;

  private Provider<EventBusServiceInterface> provideEventBusServiceProvider;

  private Provider<SoapSetupInterface> provideSoapSetupProvider;

  private Provider<NetworkStateMonitorInterface> provideNetworkStateMonitorProvider;

  private Provider<UserSessionParamsStorageInterface> provideUserSessionParamsStorageProvider;

  private Provider<UserSessionParamsStorageReadInterface>
      provideUserSessionParamsReadStorageProvider;

  private Provider<ServerUrlServiceInterface> provideServerResourcesServiceProvider;

  private Provider<ResourcesServiceInterface> provideResourcesServiceProvider;

  private Provider<UserWebServiceInterface> provideUserServiceProvider;

  private Provider<ContactFacadeServiceInterface> provideContactFacadeServiceProvider;

  private Provider<RoomsDbServiceInterface> providePersistentStorageRoomsServiceProvider;

  private Provider<MessagesDbServiceInterface> providePersistentStorageMessagesServiceProvider;

  private Provider<ContactsDbServiceInterface> providePersistentStorageContactsServiceProvider;

  private Provider<DbCoreRunInterface> provideRoomDbCore$app_marketReleaseProvider;

  private Provider<KeyValueStorageServiceInterface> provideKeyValueStorageServiceProvider;

  private Provider<MessageCheckingServiceInterface> provideSendMessageCheckingServiceProvider;

  private Provider<ScreensRouterPendingInterface> provideScreensRouterPendingProvider;

  private Provider<InstantMessagingWebServiceInterface> provideInstantMessagingServiceProvider;

  private Provider<UserMessageOperationsServiceInterface>
      provideUserMessageOperationsServiceProvider;

  private Provider<DisplayInfoServiceInterface> provideDisplayInfoServiceProvider;

  private Provider<FileSystemServiceInterface> provideFileSystemServiceProvider;

  private Provider<CallDetectionServiceCallInfoInterface>
      provideCallDetectionServiceCallInfoProvider;

  private Provider<CometStateListenerInterface> provideUserSessionServiceCometProvider;

  private Provider<NotificationsServiceInterface> provideNotificationsService$app_marketReleaseProvider;

  private Provider<TasksCancellationReceiverInterface> provideCancellationForReceiverProvider;

  private Provider<SystemStateMonitoringServiceInterface>
      provideSystemStateMonitoringServiceProvider;

  /**
   * Collects the modules before the graph exists. Each setter returns the same builder so calls
   * can be chained.
   */
  public static final class Builder {
    private AppModule appModule;

    private MiddlewareModule middlewareModule;

    private Builder() {
    }

    /**
     * appModule has no default and must be supplied, otherwise an IllegalStateException is thrown.
     * middlewareModule is created with its no-argument constructor when not given.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (middlewareModule == null) {
        this.middlewareModule = new MiddlewareModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Passing null throws at once from checkNotNull, so build() never sees a module that was set
     * explicitly to null.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder appModuleChilds(AppModuleChilds appModuleChilds) {
      Preconditions.checkNotNull(appModuleChilds);
      return this;
    }

    public Builder middlewareModule(MiddlewareModule middlewareModule) {
      this.middlewareModule = Preconditions.checkNotNull(middlewareModule);
      return this;
    }
  }

  /**
   * Holds no state of its own. Every build() returns a new CometServiceComponentImpl with its own
   * providers.
   */
  private final class CometServiceComponentBuilder implements CometServiceComponent.Builder {

    @Override
    public CometServiceComponent build() {
      return new CometServiceComponentImpl(this);
    }
  }

  /**
   * Graph for a CometService. It combines the enclosing component's providers with the database,
   * notifications and parser bindings declared here.
   */
  private final class CometServiceComponentImpl implements CometServiceComponent {
    private Provider<ConferenceDbServiceImpl> conferenceDbServiceImplProvider;

    private Provider<ConferenceDbService> providePersistentStorageConferenceServiceProvider;

    private Provider<InvitationNotificationDbService> invitationNotificationDbServiceProvider;

    private Provider<InvitationNotificationDbServiceInterface>
        provideContactInvitationNotificationPersistentStorageServiceProvider;

    private Provider<NotificationsWebService> notificationsWebServiceProvider;

    private Provider<NotificationsWebServiceInterface> provideNotificationsWebServiceProvider;

    private Provider<ChatMessageParser> chatMessageParserProvider;

    private Provider<MessageParserInterface> provideMessagesParserProvider;

    private Provider<CometWorkingCore> cometWorkingCoreProvider;

    private MembersInjector<CometService> cometServiceMembersInjector;

    private CometServiceComponentImpl(CometServiceComponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Order matters here. Each factory's create() captures the provider references it is given at
     * that moment, so a field still null when CometWorkingCore_Factory.create runs would be
     * captured as null. The conference, invitation, notifications web service and parser providers
     * must therefore be assigned above that call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CometServiceComponentBuilder builder) {
      this.conferenceDbServiceImplProvider = ConferenceDbServiceImpl_Factory.create(provideRoomDbCore$app_marketReleaseProvider);
      // Exposes the implementation provider under its interface type through a raw cast. This is
      // what the unchecked warning suppression covers, and it relies on the implementation being
      // assignable to the interface.
      this.providePersistentStorageConferenceServiceProvider = (Provider) conferenceDbServiceImplProvider;
      this.invitationNotificationDbServiceProvider = InvitationNotificationDbService_Factory.create(provideRoomDbCore$app_marketReleaseProvider);
      this.provideContactInvitationNotificationPersistentStorageServiceProvider = (Provider) invitationNotificationDbServiceProvider;
      // The noOp members injector means nothing is injected into the fields of the new
      // NotificationsWebService after construction. Only the constructor arguments listed here are
      // supplied.
      this.notificationsWebServiceProvider = NotificationsWebService_Factory.create(MembersInjectors.<NotificationsWebService>noOp(), provideContext$app_marketReleaseProvider, provideSoapSetupProvider, provideResourcesServiceProvider, provideUserSessionParamsReadStorageProvider, provideNetworkStateMonitorProvider);
      this.provideNotificationsWebServiceProvider = (Provider) notificationsWebServiceProvider;
      // The parser provider is unscoped, so each get() builds a new ChatMessageParser. The same
      // holds for the database and web service providers above.
      this.chatMessageParserProvider = ChatMessageParser_Factory.create(MembersInjectors.<ChatMessageParser>noOp(), provideResourcesServiceProvider, provideContactFacadeServiceProvider, provideKeyValueStorageServiceProvider);
      this.provideMessagesParserProvider = (Provider) chatMessageParserProvider;
      // DoubleCheck caches the first CometWorkingCore and returns it on every later get(), with
      // thread-safe lazy creation. The instance is shared by every CometService injected through
      // this component, but a second component from another build() gets its own working core.
      this.cometWorkingCoreProvider = DoubleCheck.provider((Provider) CometWorkingCore_Factory.create(provideResourcesServiceProvider, provideServerResourcesServiceProvider, provideEventBusServiceProvider, providePersistentStorageMessagesServiceProvider, providePersistentStorageRoomsServiceProvider, providePersistentStorageConferenceServiceProvider, provideInstantMessagingServiceProvider, provideContactFacadeServiceProvider, providePersistentStorageContactsServiceProvider, provideKeyValueStorageServiceProvider, provideContactInvitationNotificationPersistentStorageServiceProvider, provideNotificationsWebServiceProvider, provideScreensRouterProvider, provideScreensRouterPendingProvider, provideSendMessageCheckingServiceProvider, provideCallDetectionServiceCallInfoProvider, provideUserSessionServiceCometProvider, provideNotificationsService$app_marketReleaseProvider, provideSystemStateMonitoringServiceProvider, provideMessagesParserProvider, provideUserSessionParamsStorageProvider));
      // CometService receives the session comet listener from the enclosing component and the
      // single cached working core.
      this.cometServiceMembersInjector = CometService_MembersInjector.create(provideUserSessionServiceCometProvider, cometWorkingCoreProvider);
    }

    /**
     * Fills the injectable members of a CometService that already exists; it does not create the
     * service.
     */
    @Override
    public void inject(CometService cometService) {
      cometServiceMembersInjector.injectMembers(cometService);
    }
  }

  private final class AttachmentMessagesSyncServiceComponentBuilder implements AttachmentMessagesSyncServiceComponent.Builder {

    @Override
    public AttachmentMessagesSyncServiceComponent build() {
      return new AttachmentMessagesSyncServiceComponentImpl(this);
    }
  }

  /**
   * Graph for an AttachmentMessagesSyncService. Apart from the session prolonger, every dependency
   * comes from the enclosing component.
   */
  private final class AttachmentMessagesSyncServiceComponentImpl implements AttachmentMessagesSyncServiceComponent {
    private Provider<SessionProlonger> sessionProlongerProvider;

    private Provider<SessionProlongerInterface> provideSessionProlongerProvider;

    private MembersInjector<AttachmentMessagesSyncService> attachmentMessagesSyncServiceMembersInjector;

    private AttachmentMessagesSyncServiceComponentImpl(
        AttachmentMessagesSyncServiceComponentBuilder builder) {

      initialize(builder);

    }

    /**
     * sessionProlongerProvider must be assigned before the members injector is created, because
     * create() captures provideSessionProlongerProvider as it is at that moment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentMessagesSyncServiceComponentBuilder builder) {
      // Unscoped, so every injection into an AttachmentMessagesSyncService gets a new
      // SessionProlonger built on the shared user web service provider.
      this.sessionProlongerProvider = SessionProlonger_Factory.create(provideUserServiceProvider);
      this.provideSessionProlongerProvider = (Provider) sessionProlongerProvider;
      // The order of these providers has to match the parameter order of
      // AttachmentMessagesSyncService_MembersInjector.create. Several of them share generic
      // provider types, so the compiler would not catch a swap between those.
      this.attachmentMessagesSyncServiceMembersInjector = AttachmentMessagesSyncService_MembersInjector.create(provideNotificationsService$app_marketReleaseProvider, provideCancellationForReceiverProvider, provideEventBusServiceProvider, provideUserMessageOperationsServiceProvider, provideDisplayInfoServiceProvider, provideServerResourcesServiceProvider, provideUserSessionParamsReadStorageProvider, provideFileSystemServiceProvider, provideSessionProlongerProvider);
    }

    @Override
    public void inject(AttachmentMessagesSyncService attachmentMessagesSyncService) {
      attachmentMessagesSyncServiceMembersInjector.injectMembers(attachmentMessagesSyncService);
    }
  }
}
