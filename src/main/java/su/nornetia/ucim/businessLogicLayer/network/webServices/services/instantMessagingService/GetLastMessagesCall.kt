/*
 * Fetches the latest messages of several chat rooms in one getLastChatMessages request. It
 * flattens the reply into ChatRoomMessageWithRoomId items, each carrying the room id read from its
 * own message DTO.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessageWithRoomId
import su.nornetia.ucim.modelLayer.enums.ChatMessageState
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.InstantMessagingServiceSoapBinding
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomId
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.GetLastChatMessages

internal class GetLastMessagesCall(private val chatRoomIds: List<String>) : (InstantMessagingServiceSoapBinding) -> List<ChatRoomMessageWithRoomId> {

    override fun invoke(proxy: InstantMessagingServiceSoapBinding): List<ChatRoomMessageWithRoomId> {

        // One ChatRoomId DTO is built per id, in the given order, and all of them go in a single
        // request.
        return chatRoomIds.map {
            ChatRoomId().apply {
                this.mId = it
            }
        }
                .let { GetLastChatMessages(it) }
                .let { proxy.getLastChatMessages(it).mReturn }
                .run {
                    // User messages come first and system messages follow, and both kinds are
                    // mapped with the RECEIVED state.
                    mUserMessages.map { ChatRoomMessageWithRoomId(it.mChatRoomId.mId, it.map(ChatMessageState.RECEIVED)) } +
                            mSystemMessages.map { ChatRoomMessageWithRoomId(it.mChatRoomId.mId, it.map(ChatMessageState.RECEIVED)) }
                }
    }
}
