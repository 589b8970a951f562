/*
 * Handles the comet names listed in CometMessagesNames.NOTIFICATION_REMOVED by deleting the
 * matching invitation notification from the local database. canProcessCometMessage and
 * parseCometMessage each read the notificationId child of the message root on their own. The first
 * accepts the message only when a notification with that id is already stored, and the second
 * wraps the id in an InvitationRemovedEvent. saveCometMessage removes the stored notification by
 * that id and returns the same event unchanged.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.notifications

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.CometMessagesNames
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getChildId
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.getRoot
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.processors.UntypedCometMessagesProcessorBase
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbServiceInterface
import su.nornetia.ucim.modelLayer.eventBus.comet.invitations.InvitationRemovedEvent

class InvitationRemovedProcessor(
    eventBusService: EventBusServiceInterface,
    private val invitationDbService: InvitationNotificationDbServiceInterface,
) : UntypedCometMessagesProcessorBase<InvitationRemovedEvent>(eventBusService) {

    override fun eventNames(): Array<String> = CometMessagesNames.NOTIFICATION_REMOVED


    override fun canProcessCometMessage(cometMessage: UntypedCometMessage): Boolean {
        val eventDataNode = cometMessage.getRoot()
        val notificationId = eventDataNode.getChildId("notificationId")

        // Removal notices for ids that the invitation store does not hold are rejected here.
        return invitationDbService.isNotificationExist(notificationId)
    }

    override fun parseCometMessage(cometMessage: UntypedCometMessage): InvitationRemovedEvent {
        val eventDataNode = cometMessage.getRoot()
        val notificationId = eventDataNode.getChildId("notificationId")

        return InvitationRemovedEvent(this, notificationId)
    }

    override fun saveCometMessage(cometMessage: InvitationRemovedEvent): InvitationRemovedEvent {
        // The id is passed as externalId, the same value that canProcessCometMessage checked with
        // isNotificationExist.
        invitationDbService.removeNotification(externalId = cometMessage.notificationId)
        return cometMessage
    }
}
