/*
 * Turns a call-transferred comet message into a ChatRoomCallTransferredEvent without touching
 * local storage. The generic base class ties the output type of parseCometMessage to the input of
 * saveCometMessage, and this processor keeps both steps minimal: it accepts every message, reads
 * three ids from the root and passes the event through unchanged.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.calls.ChatRoomCallTransferredEvent

/**
 * Implementation of untyped comet messages processor
 * Processor is responsible for parsing specified comet message and saving parsed data.
 */
class ChatRoomCallTransferredEventProcessor(eventBusService: EventBusServiceInterface)
    : UntypedCometMessagesProcessorBase<ChatRoomCallTransferredEvent>(eventBusService) {

    override fun eventNames() =  CometMessagesNames.CHAT_ROOM_CALL_TRANSFERRED

    /**
     * Accepts every message under the bound names, so no payload field is checked before parsing.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage) =  true

    override fun parseCometMessage(cometMessage: UntypedCometMessage): ChatRoomCallTransferredEvent {

        val root = cometMessage.getRoot()
        // The ids are kept exactly as getChildId returns them, with no UUID conversion, and the
        // processor itself is set as the sender.
        return ChatRoomCallTransferredEvent(
                sender = this,
                callId = root.getChildId("chatRoomCallId"),
                fromChatRoomId = root.getChildId("fromChatRoomId"),
                toChatRoomId = root.getChildId("toChatRoomId")
        )
    }

    /**
     * Nothing is persisted here; the parsed event is returned as it is.
     */
    override fun saveCometMessage(cometMessage: ChatRoomCallTransferredEvent) =  cometMessage
}
