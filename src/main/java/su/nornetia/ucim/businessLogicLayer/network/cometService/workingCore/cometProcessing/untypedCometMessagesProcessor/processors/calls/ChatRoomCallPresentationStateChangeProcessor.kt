/*
 * Builds a ChatRoomCallPresentationStateChangeEvent from a message root where every field is
 * optional. The owner profile id and the call id become UUIDs, the session hash stays a string,
 * and the nested "presentation" node becomes a ChatRoomCallPresentation. An absent field yields
 * null rather than a failure, but a present id that is not a valid UUID makes UUID.fromString
 * throw. Every message is accepted and the event is passed through unchanged.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.calls

import java.util.UUID

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChild
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildIdOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildStringOrNull
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomCallPresentation
import su.nornetia.ucim.modelLayer.eventBus.comet.ChatRoomCallPresentationStateChangeEvent

class ChatRoomCallPresentationStateChangeProcessor(eventBusService: EventBusServiceInterface)
    : UntypedCometMessagesProcessorBase<ChatRoomCallPresentationStateChangeEvent>(eventBusService)
{
    override fun parseCometMessage(cometMessage: UntypedCometMessage): ChatRoomCallPresentationStateChangeEvent
    {
        return cometMessage
            .getRoot()
            .run {
                ChatRoomCallPresentationStateChangeEvent(
                    this@ChatRoomCallPresentationStateChangeProcessor,
                    this.getChildIdOrNull("messageOwnerProfileId")?.let { UUID.fromString(it) },
                    this.getChildIdOrNull("messageOwnerSessionIdHash"),
                    this.getChildIdOrNull("chatRoomCallId")?.let { UUID.fromString(it) },
                    this.getChild("presentation")?.run {
                        ChatRoomCallPresentation(
                            getChildIdOrNull("ownerId")?.let(UUID::fromString),
                            getChildStringOrNull("dataSubscribeUri")
                        )
                    }
                )
            }
    }

    /**
     * The names come from CometMessagesNames.CALL_PRESENTATION_STATE_CHANGE.
     */
    override fun eventNames(): Array<String> = CometMessagesNames.CALL_PRESENTATION_STATE_CHANGE

    /**
     * No content filter; every message routed here is parsed.
     */
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean = true

    /**
     * Returns the parsed event unchanged, with no storing step.
     */
    override fun saveCometMessage(cometMessage: ChatRoomCallPresentationStateChangeEvent)
    : ChatRoomCallPresentationStateChangeEvent
    {
        return cometMessage
    }
}
