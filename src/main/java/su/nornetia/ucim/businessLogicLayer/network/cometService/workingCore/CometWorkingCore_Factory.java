/*
 * Supplies CometWorkingCore instances to Dagger's object graph. The graph hands create() or the
 * constructor one javax.inject Provider per dependency, and the factory keeps them in final fields
 * without calling them. Each get() asks every provider for a value in a fixed order and passes the
 * results straight to CometWorkingCore's constructor. Nothing is cached here, so every call
 * returns a newly constructed core. Whether the dependencies themselves are shared between cores
 * is decided by the providers, not by this class.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallInfoInterface;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.CometStateListenerInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface;
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface;

/**
 * Implements Dagger's Factory, which is itself a javax.inject Provider, so this object can be
 * handed to any code that expects a Provider<CometWorkingCore>. All 21 fields are final and set
 * once in the constructor, so the factory does not change after construction.
 */
public final class CometWorkingCore_Factory implements Factory<CometWorkingCore> {
  /**
   * Each field holds a provider rather than a resolved service, so the dependency is looked up on
   * every get() call instead of once when the factory is built; the binding behind each provider
   * decides whether repeated lookups return the same object.
   */
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ServerUrlServiceInterface> serverUrlServiceProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<MessagesDbServiceInterface> messagesDbProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  /**
   * Unlike the neighbouring database dependencies, this one is typed by the concrete
   * ConferenceDbService class, so whatever feeds this provider must supply that class or a
   * subclass of it.
   */
  private final Provider<ConferenceDbService> conferenceDbProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider;

  private final Provider<ContactsDbServiceInterface> contactsDbProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<InvitationNotificationDbServiceInterface> invitationDbServiceProvider;

  private final Provider<NotificationsWebServiceInterface> notificationWebServiceProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<ScreensRouterPendingInterface> screensRouterPendingProvider;

  private final Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider;

  private final Provider<CallDetectionServiceCallInfoInterface>
      callDetectionServiceProvider;

  private final Provider<CometStateListenerInterface> cometStateListenerProvider;

  private final Provider<NotificationsServiceInterface> notificationsServiceProvider;

  private final Provider<SystemStateMonitoringServiceInterface>
      systemStateMonitoringServiceProvider;

  private final Provider<MessageParserInterface> messageParserProvider;

  /**
   * Last argument in the constructor call inside get(); if a dependency is appended to
   * CometWorkingCore's constructor, its provider field should follow this one so the orders stay
   * aligned.
   */
  private final Provider<UserSessionParamsStorageInterface> paramsStorageProvider;

  /**
   * Stores the 21 providers without calling them or checking them for null; a null provider is
   * only noticed as a NullPointerException when get() later calls it. Parameters arrive in the
   * order create() passes them, so a new dependency must be added at the same position in the
   * fields, this constructor, create() and get().
   */
  public CometWorkingCore_Factory(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<ConferenceDbService> conferenceDbProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<ContactsDbServiceInterface> contactsDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<InvitationNotificationDbServiceInterface> invitationDbServiceProvider,
      Provider<NotificationsWebServiceInterface> notificationWebServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider,
      Provider<CallDetectionServiceCallInfoInterface>
          callDetectionServiceProvider,
      Provider<CometStateListenerInterface> cometStateListenerProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<SystemStateMonitoringServiceInterface>
          systemStateMonitoringServiceProvider,
      Provider<MessageParserInterface> messageParserProvider,
      Provider<UserSessionParamsStorageInterface> paramsStorageProvider) {
    // Plain assignments only: no provider is invoked here, so building the factory never triggers
    // construction of any dependency.
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.serverUrlServiceProvider = serverUrlServiceProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.messagesDbProvider = messagesDbProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.conferenceDbProvider = conferenceDbProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.contactFacadeServiceProvider = contactFacadeServiceProvider;
    this.contactsDbProvider = contactsDbProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.invitationDbServiceProvider = invitationDbServiceProvider;
    this.notificationWebServiceProvider = notificationWebServiceProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.screensRouterPendingProvider = screensRouterPendingProvider;
    this.messageCheckingServiceProvider = messageCheckingServiceProvider;
    this.callDetectionServiceProvider = callDetectionServiceProvider;
    this.cometStateListenerProvider = cometStateListenerProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.systemStateMonitoringServiceProvider = systemStateMonitoringServiceProvider;
    this.messageParserProvider = messageParserProvider;
    this.paramsStorageProvider = paramsStorageProvider;
  }

  /**
   * Builds a new CometWorkingCore on every call; nothing is memoised, so two calls give two
   * distinct cores unless a caller wraps this factory in a caching provider.
   */
  @Override
  public CometWorkingCore get() {
    // Java evaluates arguments left to right, so resourcesServiceProvider is asked first and
    // paramsStorageProvider last; if any provider throws, the later ones are not asked and no core
    // is created. The argument positions must line up with CometWorkingCore's constructor
    // parameter list.
    return new CometWorkingCore(
        resourcesServiceProvider.get(),
        serverUrlServiceProvider.get(),
        eventBusServiceProvider.get(),
        messagesDbProvider.get(),
        roomsDbProvider.get(),
        conferenceDbProvider.get(),
        instantMessagingServiceProvider.get(),
        contactFacadeServiceProvider.get(),
        contactsDbProvider.get(),
        keyValueStorageServiceProvider.get(),
        invitationDbServiceProvider.get(),
        notificationWebServiceProvider.get(),
        screensRouterProvider.get(),
        screensRouterPendingProvider.get(),
        messageCheckingServiceProvider.get(),
        callDetectionServiceProvider.get(),
        cometStateListenerProvider.get(),
        notificationsServiceProvider.get(),
        systemStateMonitoringServiceProvider.get(),
        messageParserProvider.get(),
        paramsStorageProvider.get());
  }

  /**
   * Static entry point for the object graph; it forwards the same 21 providers, in the same order,
   * to the constructor and returns the result typed as Factory, so callers depend on the interface
   * rather than on this class.
   */
  public static Factory<CometWorkingCore> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ServerUrlServiceInterface> serverUrlServiceProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<MessagesDbServiceInterface> messagesDbProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<ConferenceDbService> conferenceDbProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<ContactsDbServiceInterface> contactsDbProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<InvitationNotificationDbServiceInterface> invitationDbServiceProvider,
      Provider<NotificationsWebServiceInterface> notificationWebServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<ScreensRouterPendingInterface> screensRouterPendingProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider,
      Provider<CallDetectionServiceCallInfoInterface>
          callDetectionServiceProvider,
      Provider<CometStateListenerInterface> cometStateListenerProvider,
      Provider<NotificationsServiceInterface> notificationsServiceProvider,
      Provider<SystemStateMonitoringServiceInterface>
          systemStateMonitoringServiceProvider,
      Provider<MessageParserInterface> messageParserProvider,
      Provider<UserSessionParamsStorageInterface> paramsStorageProvider) {
    // Returns a new factory on each call; create() keeps no record of factories it has built.
    return new CometWorkingCore_Factory(
        resourcesServiceProvider,
        serverUrlServiceProvider,
        eventBusServiceProvider,
        messagesDbProvider,
        roomsDbProvider,
        conferenceDbProvider,
        instantMessagingServiceProvider,
        contactFacadeServiceProvider,
        contactsDbProvider,
        keyValueStorageServiceProvider,
        invitationDbServiceProvider,
        notificationWebServiceProvider,
        screensRouterProvider,
        screensRouterPendingProvider,
        messageCheckingServiceProvider,
        callDetectionServiceProvider,
        cometStateListenerProvider,
        notificationsServiceProvider,
        systemStateMonitoringServiceProvider,
        messageParserProvider,
        paramsStorageProvider);
  }
}
