/*
 * Keeps stored contact invitations in step with the server and the event bus, and passes invite,
 * accept and reject calls to the contact web service. It registers on the bus when built, so
 * session and invitation push events reach the two subscriber methods on the main thread. On
 * CONNECTED it fetches every notification from the server, rewrites storage with them and
 * broadcasts the list. On a created or removed invitation it re-reads storage and broadcasts that
 * instead. Every dependency except the bus is a dagger Lazy, built on its first get().
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService

import dagger.Lazy

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.LayerScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbServiceInterface
import su.nornetia.ucim.modelLayer.entities.notifications.ContactInvitationNotification
import su.nornetia.ucim.modelLayer.enums.UserSessionNotification
import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.invitations.InvitationCreatedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.invitations.InvitationNotificationEventBase
import su.nornetia.ucim.modelLayer.eventBus.comet.invitations.InvitationRemovedEvent
import su.nornetia.ucim.modelLayer.eventBus.invitations.InvitationsUpdatedEvent
import su.nornetia.ucim.modelLayer.eventBus.invitations.NewInvitationEvent

@LayerScope
class InvitationsFacadeService @Inject constructor(
    private val invitationDbService: Lazy<InvitationNotificationDbServiceInterface>,
    private val eventBusService: EventBusServiceInterface,
    private val notificationsService: Lazy<NotificationsWebServiceInterface>,
    private val coroutinesManager: Lazy<CoroutinesUIManagerInterface>,
    private val contactService: Lazy<ContactWebServiceInterface>
) : InvitationsFacadeServiceInterface {
    init {
        // Registration must happen before any UserSessionEvent is posted, otherwise a connect is
        // missed and no refresh runs.
        eventBusService.register(this)
    }

    override fun getAllInvitations(): List<ContactInvitationNotification> =
        invitationDbService.get().getAllNotifications()

    override fun getInvitationsQuantity(): Int = invitationDbService.get().getNotificationsQuantity()

    /**
     * Only the stored copy is deleted; there is no server call and no update event from here.
     */
    override fun removeInvitationLocal(notificationId: String){
        invitationDbService.get().removeNotification(notificationId)
    }

    override fun inviteContact(profileId: String): String = contactService.get().inviteContact(profileId)

    override fun acceptContactInvitation(notificationId: String) = contactService.get().acceptContactInvitation(notificationId)

    override fun rejectContactInvitation(notificationId: String) = contactService.get().rejectContactInvitation(notificationId)




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSessionEventReceived(event: UserSessionEvent) {
        when (event.notification) {
            // Only CONNECTED starts a server refresh; every other session notification is ignored.
            UserSessionNotification.CONNECTED -> tryToUpdateInvitations()
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvitationNotificationEventReceived(event: InvitationNotificationEventBase) {
        when (event) {
            is InvitationCreatedEvent -> {
                // The single new invitation is announced before the full list is requested for the
                // update event.
                eventBusService.send(NewInvitationEvent(this, event.notification))
                sendUpdateInvitationsEvent()
            }
            is InvitationRemovedEvent -> {
                // The removal payload is not read; listeners just get the stored list again.
                sendUpdateInvitationsEvent()
            }
        }
    }

    private fun tryToUpdateInvitations(){
        // The second lambda produces the list; the first receives it and broadcasts only a
        // non-null result.
        coroutinesManager.get().launchFromUI(
            { it ->
                if (it != null) eventBusService.send(InvitationsUpdatedEvent(this, it))
            },
            {
                val freshNotifications = notificationsService.get().getAllNotifications()
                // The fetched list is written to storage before it is returned for the broadcast.
                invitationDbService.get().recreateNotifications(freshNotifications)
                freshNotifications
            }
        )
    }

    private fun sendUpdateInvitationsEvent() {
        coroutinesManager.get().launchFromUI(
            { it ->
                if (it != null) eventBusService.send(InvitationsUpdatedEvent(this, it))
            },
            {
                // Reads storage only, with no server call, so the list reflects what is stored
                // locally.
                invitationDbService.get().getAllNotifications()
            }
        )
    }
}
