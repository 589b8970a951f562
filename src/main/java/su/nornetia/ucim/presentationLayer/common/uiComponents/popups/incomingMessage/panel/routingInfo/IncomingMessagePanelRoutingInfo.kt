package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel.routingInfo

/**
 * Where a tap on the incoming message panel leads.
 */
sealed class IncomingMessagePanelRoutingInfo
