/*
 * Handles typing notifications for chat rooms. It ignores typing by the current user and turns
 * other users' typing into a UserIsTypingEvent holding the profile and chat room ids. The event is
 * passed through unchanged before the base class posts it to the event bus.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.UserIsTypingEvent

internal class UserIsTypingProcessor
    internal constructor(eventBusService: EventBusServiceInterface,
                         private val keyValueStorageService: KeyValueStorageServiceInterface)
    : UntypedCometMessagesProcessorBase<UserIsTypingEvent>(eventBusService) {
    override fun eventNames(): Array<String>
            = arrayOf("chatRoomTypingEvent")

    // Returns false when no profile id is stored. Otherwise it returns true only when the sender
    // differs from the current user. For example, with a stored id of 5, a message whose profileId
    // is 5 is rejected and one from 7 is accepted.
    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        val currentUserProfileId = keyValueStorageService.getProfileId()

        if (currentUserProfileId == null) return false

        val message = cometMessage.getRoot()
        val messageProfileId = message.getChildId("profileId")

        return messageProfileId != currentUserProfileId
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): UserIsTypingEvent {
        val message = cometMessage.getRoot()
        return UserIsTypingEvent(this, message.getChildId("profileId"), message.getChildId("chatRoomId"))
    }

    // Nothing is stored for typing events; the same event is returned so that the base class sends
    // it as parsed.
    override fun saveCometMessage(cometMessage: UserIsTypingEvent): UserIsTypingEvent {
        return cometMessage
    }
}
