package su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService

import su.nornetia.ucim.modelLayer.entities.ChatRoomCall
import su.nornetia.ucim.modelLayer.enums.MediaState

/**
 * Chat call SOAP calls: joining (which starts the call when nobody is in it yet) and leaving.
 */
interface InstantMessagingCallWebServiceInterface {
    /** Joins the call of the room with the given media state and returns the call as joined. */
    fun startCall(chatRoomId: String, mediaState: MediaState, isGroupCall: Boolean, isIncomingCall: Boolean): ChatRoomCall

    /** Leaves the call of the room. */
    fun endCall(chatRoomId: String)
}
