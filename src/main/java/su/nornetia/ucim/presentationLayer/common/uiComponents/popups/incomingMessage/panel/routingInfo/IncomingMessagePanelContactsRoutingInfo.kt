package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel.routingInfo

/**
 * Leads to the contacts list (new invitation).
 */
class IncomingMessagePanelContactsRoutingInfo : IncomingMessagePanelRoutingInfo()
