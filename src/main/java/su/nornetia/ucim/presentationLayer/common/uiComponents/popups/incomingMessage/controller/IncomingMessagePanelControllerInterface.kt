/*
 * Contract for hosting the incoming-message popup: lifecycle counting, attaching the current
 * activity, and recording which chat room is open.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ActivityBase

interface IncomingMessagePanelControllerInterface {
    fun create()
    fun attach(activity: ActivityBase)
    fun destroy()
    fun getCurrentChatRoomId(): String?
    fun registerChatRoom(chatRoomId: String)
}
