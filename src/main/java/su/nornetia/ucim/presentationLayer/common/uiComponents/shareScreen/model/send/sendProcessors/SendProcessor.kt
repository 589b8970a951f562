/*
 * One strategy for sending share screen content: canSend tells whether the parameters are of the
 * kind it handles, and send queues messages for every given room and reports a result code.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors

import java.io.FileNotFoundException

import kotlin.jvm.Throws

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto.SendResultCode

interface SendProcessor {

    fun canSend(params: ShareScreenParams): Boolean

    @Throws(FileNotFoundException::class)
    fun send(rooms: List<ChatRoom>, params: ShareScreenParams): SendResultCode

}
