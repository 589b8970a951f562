/*
 * Queues every shared text message to every chosen room and always reports SUCCESS.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenTextParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto.SendResultCode

class TextMessageSendProcessor @Inject constructor(
    private val messagesSynchronization: MessagesSynchronizationFacadeInterface
): SendProcessor {

    override fun canSend(params: ShareScreenParams) =
        params is ShareScreenTextParams

    override fun send(rooms: List<ChatRoom>, params: ShareScreenParams): SendResultCode {
        // The cast throws ClassCastException unless canSend accepted the parameters. Messages form
        // the outer loop, so two messages and three rooms give six calls: message one to each
        // room, then message two to each room.
        for (message in (params as ShareScreenTextParams).messages) {
            for(room in rooms) {
                messagesSynchronization.sendMessage(message, null, room.chatRoomId, needResendAfterFail = false)
            }
        }
        // No outcome of sendMessage is inspected, so the code stays SUCCESS.
        return SendResultCode.SUCCESS
    }

}
