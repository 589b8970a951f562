/*
 * Handles the "invitation_created" comet event in two steps. parseCometMessage reads the
 * notificationId child of the message root and wraps it in an InvitationCreatedEvent. That event
 * carries a placeholder ContactInvitationNotification whose text fields are empty and whose other
 * fields are null. saveCometMessage takes the server id from that placeholder and fetches the full
 * notification from the notifications web service. It stores the result through the invitation
 * database service and returns a new event holding the fetched notification.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.notifications

import java.util.Date

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbServiceInterface
import su.nornetia.ucim.helpers.hashing.toLongId
import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification
import su.nornetia.ucim.modelLayer.eventBus.comet.invitations.InvitationCreatedEvent
import su.nornetia.ucim.modelLayer.types.SafeDate

class InvitationCreatedProcessor(
    eventBusService: EventBusServiceInterface,
    private val invitationDbService: InvitationNotificationDbServiceInterface,
    private val notificationWebService: NotificationsWebServiceInterface
) :
    UntypedCometMessagesProcessorBase<InvitationCreatedEvent>(eventBusService) {
    override fun eventNames(): Array<String> {
        return arrayOf("invitation_created")
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): InvitationCreatedEvent {
        val eventDataNode = cometMessage.getRoot()
        val notificationDataServerId = eventDataNode.getChildId("notificationId")
        // The local id is derived from the server id via toLongId, and the date is the local clock
        // at parse time, so the placeholder's main job is to carry serverId into saveCometMessage.
        return InvitationCreatedEvent(
            this,
            ContactInvitationNotification(
                notificationDataServerId.toLongId(),
                notificationDataServerId,
                SafeDate.createServerBasedOnServer(Date()),
                "",
                null,
                "",
                null,
                null,
            )
        )
    }

    override fun saveCometMessage(cometMessage: InvitationCreatedEvent): InvitationCreatedEvent {
        // If the web service returns null, this throws NullPointerException before anything is
        // written to the database.
        val notification = notificationWebService.getNotificationById(cometMessage.notification.serverId)!!
        invitationDbService.addNotification(notification)

        // The original sender is kept, but the server's copy of the notification replaces the
        // placeholder.
        return InvitationCreatedEvent(cometMessage.sender, notification)
    }

    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        // Every message whose name is in eventNames is accepted, without looking at its content.
        return true
    }
}
