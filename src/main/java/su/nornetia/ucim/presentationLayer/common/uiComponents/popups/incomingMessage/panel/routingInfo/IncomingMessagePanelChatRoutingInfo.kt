package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel.routingInfo

/**
 * Leads to the chat room the message came to.
 */
class IncomingMessagePanelChatRoutingInfo(val chatRoomId: String) : IncomingMessagePanelRoutingInfo()
