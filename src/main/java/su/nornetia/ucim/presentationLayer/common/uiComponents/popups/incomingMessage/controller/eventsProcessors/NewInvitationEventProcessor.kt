/*
 * Builds the popup view info for a new contact invitation straight from string resources, with no
 * filtering or background work: a fixed title as header, the invitation's name formatted into a
 * text template, and the invitation's avatar.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.eventsProcessors

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.invitations.NewInvitationEvent
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel.IncomingMessagePanelViewInfo

class NewInvitationEventProcessor(
    private val event: NewInvitationEvent,
    private val resourcesService: ResourcesServiceInterface
) {


	fun createViewInfo(): IncomingMessagePanelViewInfo {

		// attachmentType is null, so IncomingMessagePanelView hides the attachment icon for
		// invitations.
		return IncomingMessagePanelViewInfo(
			header = this.resourcesService.getString(R.string.popup_contact_invitation_title),
			text = this.resourcesService.getFormattedString(R.string.popup_contact_invitation_text, this.event.invitation.name),
			avatarId =  this.event.invitation.avatarId,
			attachmentType = null
		)
	}

}
