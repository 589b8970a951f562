/*
 * Applies a last-read change for a chat room to local storage. parseCometMessage reads the room
 * id, the last-read time and the unread count from the message root. saveCometMessage writes the
 * count to the room and the read time to the current user's room membership, keyed by the profile
 * id held in keyValueStorageService. The class is internal, and every message under its name is
 * accepted.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildDateTime
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildInt
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomLastReadAtChangeEvent

/**
 * Implementation of untyped comet messages processor
 * Processor is responsible for parsing specified comet message and saving parsed data.
 */
internal class ChatRoomLastReadAtChangedProcessor(
        eventBusService: EventBusServiceInterface,
        private val keyValueStorageService: KeyValueStorageServiceInterface,
        private val roomsDb: RoomsDbServiceInterface
) : UntypedCometMessagesProcessorBase<ChatRoomLastReadAtChangeEvent>(eventBusService) {

    /**
     * The name here is a literal rather than a CometMessagesNames constant, so it must match the
     * incoming event name exactly.
     */
    override fun eventNames() =  arrayOf("chatRoomLastReadAtChangeEvent")

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage) =  true

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ChatRoomLastReadAtChangeEvent {

        val root = cometMessage.getRoot()
        return ChatRoomLastReadAtChangeEvent(
                sender = this,
                chatRoomId = root.getChildId("chatRoomId"),
                lastReadAt = root.getChildDateTime("lastReadAt"),
                unreadMessagesCount = root.getChildInt("unreadMessagesCount")
        )
    }

    override fun saveCometMessage(cometMessage: ChatRoomLastReadAtChangeEvent): ChatRoomLastReadAtChangeEvent {
        roomsDb.updateUnreadMessagesCount(cometMessage.chatRoomId, cometMessage.unreadMessagesCount)
        // lastReadAt is stored as epoch milliseconds through toDate().time. The profile id comes
        // before the room id in this call, and a missing profile id throws NullPointerException.
        roomsDb.updateChatRoomUser(keyValueStorageService.getProfileId()!!, cometMessage.chatRoomId, cometMessage.lastReadAt.toDate().time)

        // The event is returned unchanged after both writes.
        return cometMessage
    }
}
