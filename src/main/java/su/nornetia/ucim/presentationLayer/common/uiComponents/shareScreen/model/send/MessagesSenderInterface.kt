/*
 * Contract for sending the share screen's content to a list of chat rooms, returning one result
 * code.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send

import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto.SendResultCode

interface MessagesSenderInterface {

    fun send(rooms: List<ChatRoom>): SendResultCode
}
