/*
 * Routes each incoming untyped comet message to the one handler object that accepts it. At
 * construction the class builds a fixed list of processor instances, handing each one the services
 * it needs, then indexes them by every event name each processor reports through eventNames(), so
 * one name can map to several processors kept in list order. processMessage looks up the message's
 * name in that index, asks the candidates in order whether they accept the message, and hands it
 * to the first that does. A message whose name is not indexed, or that no candidate accepts, is
 * dropped after a single log line. The index is built once, is never changed afterwards and is
 * only read by processMessage, so the order of entries in the processor list is the one thing that
 * decides which handler wins when several share a name.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor

import java.text.ParseException
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallInfoInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.AddExistedMessageToChatRoomProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.AddMessageToChatRoomProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.ChatRoomCallTransferredEventProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.ChatRoomClearHistoryProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.ChatRoomDeletedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.ChatRoomHistoryAccessUpdatedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.ChatRoomLastReadAtChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.ChatRoomMessageEditProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.ChatRoomUpdatedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.ContactAddedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.ContactChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.ContactOnlineStatusChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.ContactRemovedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.CreateGroupChatRoomProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.CreateP2PChatRoomProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.InviteCurrentUserToChatRoomProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.LogoutRequestProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.NeedRefreshMessageProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.RemoveChatRoomProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.RemoveMessageFromChatRoomProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UserIsTypingProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UserMessageStatusDateChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UserProfileChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.calls.CallParticipantJoinProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.calls.CallParticipantLeaveProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.calls.CallParticipantMediaStateChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.calls.CallStateChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.calls.ChatRoomCallPresentationStateChangeProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.calls.IncomingCallDialingProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ActiveConferenceSessionChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceCreatedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceInvitationProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceParticipantRemovedNotificationProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceParticipantResponseProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceParticipantRoleChangeProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceRemovedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionFinishedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionInvitationProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionJoinDataChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionOnlineParticipantsCountChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionParticipantJoinProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionParticipantLeaveProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionParticipantPermissionsChangeProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionParticipantRemovedNotificationProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionParticipantResponseProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionPresentationChangeEventProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionPresentationPointerChangeEventProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionPresentationStateChangeProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ConferenceSessionRemovedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ForwardToAnotherConferenceSessionEventProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.MediaParticipantStateChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.MediaRoomStreamChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.ParticipantChangeRoleProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.events.PublishPresetsChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.groupChatUsers.UsersChangedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.notifications.InvitationCreatedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.notifications.InvitationRemovedProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface

/**
 * The constructor arguments are plain parameters, not properties, so they are used only while the
 * processor list below is built and are not stored on the instance. Each service object is shared:
 * the same instance is passed to every processor that takes it. For example, every processor in
 * the list receives eventBusService, while resourcesService goes only to
 * AddMessageToChatRoomProcessor and screensRouter only to IncomingCallDialingProcessor. Adding a
 * new processor that needs a service not yet listed here means adding a parameter and updating
 * whoever constructs this class.
 */
class UntypedCometMessagesProcessorsCore(
    resourcesService : ResourcesServiceInterface,
    eventBusService : EventBusServiceInterface,
    messagesDb : MessagesDbServiceInterface,
    roomsDb : RoomsDbServiceInterface,
    conferenceDb: ConferenceDbService,
    instantMessagingService : InstantMessagingWebServiceInterface,
    contactFacadeService : ContactFacadeServiceInterface,
    contactsDb : ContactsDbServiceInterface,
    invitationDbService : InvitationNotificationDbServiceInterface,
    notificationWebService : NotificationsWebServiceInterface,
    screensRouter : ScreensRouterInterface,
    screensRouterPending : ScreensRouterPendingInterface,
    keyValueStorageService : KeyValueStorageServiceInterface,
    messageCheckingService : MessageCheckingServiceInterface,
    callDetectionService: CallDetectionServiceCallInfoInterface,
    notificationsService : NotificationsServiceInterface,
    systemStateMonitoringService : SystemStateMonitoringServiceInterface,
    messageParser : MessageParserInterface,
    paramsStorage : UserSessionParamsStorageInterface
) {

    /**
     * Despite the name, this holds a Map from event name to a List of processors, not the list
     * itself. flatMap turns each processor into one (name, processor) pair per name returned by
     * its eventNames(), which is called exactly once per processor here. groupBy then collects the
     * pairs by name while keeping the order in which they were met. Example: if processor A
     * reports names x and y and processor B, later in the list, reports y, the map becomes x to
     * [A] and y to [A, B], so a y message is offered to A before B. A processor that reports no
     * names gets no entry at all and can never be reached. A processor that reports the same name
     * twice appears twice under that name. Reordering the entries of listOf can therefore change
     * which processor handles a shared name.
     */
    private val processors = listOf<UntypedCometMessagesProcessorInterface>(
        NeedRefreshMessageProcessor(eventBusService),
        CreateGroupChatRoomProcessor(eventBusService, roomsDb, keyValueStorageService),
        CreateP2PChatRoomProcessor(eventBusService, roomsDb, instantMessagingService, paramsStorage, keyValueStorageService),
        AddMessageToChatRoomProcessor(
            eventBusService,
            resourcesService,
            messagesDb,
            roomsDb,
            messageCheckingService,
            instantMessagingService,
            keyValueStorageService,
            notificationsService,
            screensRouterPending,
            systemStateMonitoringService,
            callDetectionService,
            messageParser,
            paramsStorage
        ),
        AddExistedMessageToChatRoomProcessor(eventBusService, paramsStorage, messagesDb, roomsDb),
        InviteCurrentUserToChatRoomProcessor(eventBusService, roomsDb, instantMessagingService, paramsStorage, keyValueStorageService),
        ChatRoomHistoryAccessUpdatedProcessor(eventBusService, roomsDb, messagesDb, keyValueStorageService),
        ChatRoomUpdatedProcessor(eventBusService, roomsDb),
        ChatRoomDeletedProcessor(eventBusService, roomsDb),
        ChatRoomClearHistoryProcessor(eventBusService, messagesDb, roomsDb),
        RemoveMessageFromChatRoomProcessor(eventBusService, paramsStorage,messagesDb, roomsDb, instantMessagingService, keyValueStorageService),
        ChatRoomMessageEditProcessor(eventBusService, roomsDb, messagesDb),
        RemoveChatRoomProcessor(eventBusService, roomsDb),
        ContactChangedProcessor(eventBusService, contactsDb, conferenceDb),
        ContactRemovedProcessor(eventBusService, contactFacadeService),
        ContactAddedProcessor(eventBusService, contactFacadeService),
        ContactOnlineStatusChangedProcessor(eventBusService, contactFacadeService),
        IncomingCallDialingProcessor(eventBusService, screensRouter, callDetectionService, keyValueStorageService, roomsDb, instantMessagingService, paramsStorage),
        CallStateChangedProcessor(eventBusService),
        CallParticipantJoinProcessor(eventBusService),
        CallParticipantLeaveProcessor(eventBusService),
        CallParticipantMediaStateChangedProcessor(eventBusService),
        UserProfileChangedProcessor(eventBusService, roomsDb, conferenceDb, keyValueStorageService),
        ChatRoomLastReadAtChangedProcessor(eventBusService, keyValueStorageService, roomsDb),
        InvitationCreatedProcessor(eventBusService, invitationDbService, notificationWebService),
        InvitationRemovedProcessor(eventBusService, invitationDbService),
        UserIsTypingProcessor(eventBusService, keyValueStorageService),
        LogoutRequestProcessor(eventBusService),
        UserMessageStatusDateChangedProcessor(eventBusService, roomsDb),
        UsersChangedProcessor(eventBusService, roomsDb, contactFacadeService),
        ConferenceCreatedProcessor(conferenceDb, eventBusService),
        ConferenceInvitationProcessor(conferenceDb, eventBusService),
        ConferenceSessionInvitationProcessor(conferenceDb, eventBusService),
        ConferenceChangedProcessor(conferenceDb, eventBusService),
        ConferenceSessionChangedProcessor(conferenceDb, eventBusService),
        ConferenceSessionOnlineParticipantsCountChangedProcessor(conferenceDb, eventBusService),
        ConferenceSessionFinishedProcessor(conferenceDb, eventBusService),
        ParticipantChangeRoleProcessor(conferenceDb, eventBusService),
        ConferenceParticipantRoleChangeProcessor(conferenceDb, eventBusService),
        ConferenceParticipantResponseProcessor(keyValueStorageService, conferenceDb, eventBusService),
        ConferenceSessionParticipantResponseProcessor(keyValueStorageService, conferenceDb, eventBusService),
        ConferenceSessionJoinDataChangedProcessor(conferenceDb, eventBusService),
        ConferenceRemovedProcessor(conferenceDb, eventBusService),
        ConferenceSessionRemovedProcessor(conferenceDb, eventBusService),
        ConferenceParticipantRemovedNotificationProcessor(conferenceDb, eventBusService),
        ConferenceSessionParticipantRemovedNotificationProcessor(keyValueStorageService, conferenceDb, eventBusService),
        PublishPresetsChangedProcessor(eventBusService),
        ActiveConferenceSessionChangedProcessor(eventBusService),
        MediaParticipantStateChangedProcessor(eventBusService),
        MediaRoomStreamChangedProcessor(eventBusService),
        ConferenceSessionParticipantPermissionsChangeProcessor(eventBusService),
        ConferenceSessionParticipantJoinProcessor(eventBusService),
        ConferenceSessionParticipantLeaveProcessor(eventBusService),
        ConferenceSessionPresentationChangeEventProcessor(eventBusService),
        ConferenceSessionPresentationStateChangeProcessor(eventBusService),
        ConferenceSessionPresentationPointerChangeEventProcessor(eventBusService),
        ChatRoomCallPresentationStateChangeProcessor(eventBusService),
        ForwardToAnotherConferenceSessionEventProcessor(eventBusService),
        ChatRoomCallTransferredEventProcessor(eventBusService)
        )
        .flatMap { inf ->
            inf.eventNames().map { name -> name to inf }
        }
        .groupBy({ it.first }, { it.second })

    /**
     * The annotation exposes ParseException as a checked exception to Java callers. Nothing in
     * this method catches anything, so any exception thrown by canProcessCometMessage or process
     * reaches the caller. The whole lookup and call runs synchronously on the caller's thread.
     */
    @Throws(ParseException::class)
    fun processMessage(message : UntypedCometMessage) {
        // This line is logged before the lookup, so every message leaves a trace in the log,
        // including messages that end up unhandled.
        logFun("Looking for processor for ${message.name} message")
        // The map's get returns null when no processor registered this name, and the safe call
        // then makes the whole expression null without calling anything. firstOrNull checks the
        // candidates in their stored order and stops at the first whose canProcessCometMessage
        // returns true. Processors later in the list are not asked at all, so at most one
        // processor handles a given message. An empty candidate list also gives null.
        val processor = this.processors[message.name]?.firstOrNull {it.canProcessCometMessage(message)}
        // When no processor is found the method returns silently. The only sign of this is a
        // "Looking for processor" log entry with no "Processing" entry after it, which is worth
        // knowing when tracing why an event had no effect.
        if ( processor != null ) {
            // javaClass.simpleName is the runtime class of the chosen instance, for example
            // UserIsTypingProcessor. This shows in the log which of several candidates for a
            // shared name actually won.
            logFun("Processing ${message.name} message with ${processor.javaClass.simpleName}")
            // All handling work happens inside the chosen processor. This class does no further
            // checking or recovery, and it does not record whether processing succeeded.
            processor.process(message)
        }
    }

    // //////////////
    // Private
    // //////////////
    private fun logFun(message : String) {
        // Every line from this class goes to the log under the same COMET_SERVICE_MESSAGE tag,
        // which lets the lookup and processing lines be filtered together.
        Logger.log("COMET_SERVICE_MESSAGE", message)
    }

}
