/*
 * Handles the "chat_room_call_invitation" comet message by turning it into an incoming call and
 * showing it. process first builds an IncomingCallInfo from the message's chatRoom node and root
 * fields. It then makes sure the room exists in the local rooms database, fetching it from the
 * server when it is missing, and posts a RemoveSeparatorRequestEvent. Last, it opens the incoming
 * call screen on the main thread, unless a call is already in progress. All steps run in that
 * order on the calling thread, so a failure in any step stops the later ones.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.calls

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallInfoInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildBoolean
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildString
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildWithChecking
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChilds
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.helpers.utils.calculateAvatar
import su.nornetia.ucim.helpers.utils.calculateCallName
import su.nornetia.ucim.helpers.utils.runInMainThread
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.ChatRoomUser
import su.nornetia.ucim.modelLayer.entities.IncomingCallInfo
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.eventBus.RemoveSeparatorRequestEvent
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface

/**
 * Holds no state of its own beyond the injected services; each call to process works only from the
 * message it is given.
 */
class IncomingCallDialingProcessor(
    private val eventBusService: EventBusServiceInterface,
    private val screensRouter: ScreensRouterInterface,
    private val callDetectionService: CallDetectionServiceCallInfoInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val roomDb: RoomsDbServiceInterface,
    private val instantMessagingService: InstantMessagingWebServiceInterface,
    private val paramsStorage: UserSessionParamsStorageInterface
) : UntypedCometMessagesProcessorInterface {
    /**
     * Subscribes to exactly one event name: Array(1) with this initializer yields a one-element
     * array holding "chat_room_call_invitation".
     */
    override fun eventNames(): Array<String> {
        return Array(1) { "chat_room_call_invitation" }
    }

    /**
     * Parsing comes first, so a message missing a required child or carrying an unknown media
     * state throws before the database or UI is touched. The room check runs before the screen
     * opens, so a room missing locally is stored by the time the call screen appears.
     */
    override fun process(cometMessage: UntypedCometMessage) {
        val callInfo = extractCallInfo(cometMessage)
        checkRoom(callInfo)
        eventBusService.send(RemoveSeparatorRequestEvent(this))
        showCallScreen(callInfo)
    }

    /**
     * Accepts every message routed to this processor; no content check is made here.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        return true
    }

    /**
     * The ChatRoom built here is not passed to roomDb; it only feeds calculateCallName and
     * calculateAvatar for the title and avatar.
     */
    private fun extractCallInfo(cometMessage: UntypedCometMessage): IncomingCallInfo {
        val root = cometMessage.getRoot()
        val rootNodeChats = root.getChildWithChecking("chatRoom")
        // The !! throws a NullPointerException when no profile id is stored, which aborts the
        // whole invitation.
        val ownerProfileId = keyValueStorageService.getProfileId()!!
        // Each entry under "users" becomes a ChatRoomUser whose profile id, name, optional avatar
        // and allowNotifications come from the message. The remaining positional arguments are
        // fixed nulls and false.
        val members = rootNodeChats.getChilds("users").map {
            ChatRoomUser(
                it.getChildId("profileId"),
                it.getChildString("name"),
                it.getChildIdOrNull("avatar"),
                null,
                null,
                it.getChildBoolean("allowNotifications"),
                false,
                null,
            )
        }.toMutableList()
        // Only id, name, chatAvatar, the members list and isGroupChat come from the message. Every
        // other positional argument is a fixed value: an empty string, nulls, false, and a
        // SafeDate built from 0.
        val chatRoom = ChatRoom(
            rootNodeChats.getChildId("id"),
            rootNodeChats.getChildStringOrNull("name"),
            rootNodeChats.getChildIdOrNull("chatAvatar"),
            "",
            null,
            members,
            null,
            SafeDate.createServerBasedOnServer(0),
            null,
            rootNodeChats.getChildBoolean("isGroupChat"),
            null,
            null,
            false,
            null,
            null,
            false,
            null
        )

        // callerId is read from the root node, not from chatRoom, and feeds both the result and
        // the title calculation.
        val callerId = root.getChildId("callerId")
        // MediaState.valueOf throws IllegalArgumentException unless initialMediaState matches a
        // constant name exactly. The title falls back to "" when calculateCallName returns null.
        return IncomingCallInfo(
            chatRoomId = chatRoom.chatRoomId,
            callId = root.getChildId("callId"),
            callerId = callerId,
            mediaState = MediaState.valueOf(root.getChildString("initialMediaState")),
            title = chatRoom.calculateCallName(ownerProfileId, callerId) ?: "",
            avatarId = chatRoom.calculateAvatar(ownerProfileId),
            isGroup = chatRoom.isGroup
        )
    }

    /**
     * Existence is checked by room id only, so a room already stored locally is left as it is and
     * not refreshed. A missing room is fetched with a blocking web service call and created with
     * the flag true.
     */
    private fun checkRoom(callInfo: IncomingCallInfo) {
        val chatRoomWithoutNewCounterExist = roomDb.isChatRoomExist(callInfo.chatRoomId)
        if (!chatRoomWithoutNewCounterExist) {
            val roomFromServer = instantMessagingService.getChatRoomWithUnreadCount(callInfo.chatRoomId)
            roomDb.createChatRoom(roomFromServer, true)
        }
    }

    /**
     * When a call is already in progress, nothing is shown, although the room check and the
     * separator event have already run. Inside the main-thread block, call detection is told about
     * the incoming screen before the router opens it.
     */
    private fun showCallScreen(callInfo: IncomingCallInfo) {
        if (!callDetectionService.isCallInProgress()) {
            runInMainThread {
                callDetectionService.onStartingIncomingCallScreen(callInfo)
                screensRouter.openIncomingCallWithoutLogin(callInfo)
            }
        }
    }
}
