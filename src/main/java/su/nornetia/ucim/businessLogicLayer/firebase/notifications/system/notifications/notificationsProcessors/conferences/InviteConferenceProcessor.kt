/*
 * Turns conference invitations into alerts, whether they arrive as Firebase data messages or as
 * ConferenceInvitationEvent posts on the event bus. Both sources are converted into an
 * InviteConferenceMessage and passed to the private process method. It asks the message checking
 * service whether the conference may notify, then shows either an in-app top panel or a system
 * push notification. Both share one pending intent from the screens router, so tapping either
 * leads to the same invite handling.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.conferences

import android.app.PendingIntent

import com.google.firebase.messaging.RemoteMessage

import java.util.UUID

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import su.nornetia.mvvm.informer.Informer
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessor
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.PopupNotificationInfo
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface
import su.nornetia.ucim.helpers.mvvm.informing.customTopPanelInforming
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceInvitationEvent
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface

class InviteConferenceProcessor @Inject constructor(
    private val systemStateMonitoring: SystemStateMonitoringServiceInterface,
    private val notificationsService: NotificationsServiceInterface,
    private val messageCheckingService: MessageCheckingServiceInterface,
    private val screensRouterPending: ScreensRouterPendingInterface,
    internal val resourcesService: ResourcesServiceInterface,
    private val eventBusService: EventBusServiceInterface,
    private val informer: Informer,
) : NotificationProcessor {

    init {
        // Registering in init means the event bus can deliver ConferenceInvitationEvent to
        // onReceive as soon as an instance is injected.
        eventBusService.register(this)
    }

    /**
     * Returns true whenever the message parses, even if the checking service then suppresses it,
     * so the caller treats it as handled.
     */
    override fun process(remoteMessage: RemoteMessage): Boolean {
        parse(remoteMessage)?.apply {
            process(this)

            return true
        }

        return false
    }

    private fun process(message: InviteConferenceMessage) {
        if (!messageCheckingService.isNotificationAllowed(message.conferenceId.toString(), ""))
            return

        // The popup is used only when the UI is running and not sleeping; every other state falls
        // back to a system notification.
        if (systemStateMonitoring.isUIRunning() && !systemStateMonitoring.isUISleeping()) {
            showPopupNotification(message)
        } else {
            showPushNotification(message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ConferenceInvitationEvent) {
        // Event-bus invitations carry no send time, so the current clock is used, and a null
        // session name becomes an empty string.
        process(
            InviteConferenceMessage(
                conferenceId = UUID.fromString(event.conferenceId),
                name = event.conferenceSession.name ?: "",
                createdAt = System.currentTimeMillis(),
            )
        )
    }

    private fun showPushNotification(message: InviteConferenceMessage) {
        notificationsService
            .showPushNotification(
                getPopupNotificationParams(message),
                getPopupNotificationAction(),
            )
    }

    private fun showPopupNotification(message: InviteConferenceMessage) {
        informer.run(
            customTopPanelInforming {
                content =
                    conferenceTopPanel(
                        id = message.conferenceId,
                        title = resourcesService.getString(R.string.conference_invitation),
                        text = message.name,
                    )

                // The top panel fires the same pending intent as the push notification.
                onClick = {
                    getPopupNotificationAction().send()
                }
            }
        )
    }

    // Only invitations to conferences (not rooms) are turned into messages
    fun parse(remoteMessage: RemoteMessage): InviteConferenceMessage? {
        // A message qualifies only if some data value equals "EVENT_INVITATION" and its "event"
        // entry holds JSON; a missing isRoom flag counts as a conference. A missing conferenceId,
        // id or name key makes the org.json getters throw JSONException, and a malformed id makes
        // UUID.fromString throw IllegalArgumentException.
        remoteMessage.data
            .takeIf { it.values.any { value -> value == "EVENT_INVITATION" } }
            ?.get("event")?.let { JSONObject(it) }
            ?.takeIf { it.optBoolean("isRoom", false).not() }
            ?.let {
                InviteConferenceMessage(
                    conferenceId = UUID
                        .fromString(it.getJSONObject("conferenceId").getString("id")),
                    name = it.getString("name"),
                    createdAt = remoteMessage.sentTime,
                )
            }?.apply { return this }

        return null
    }

    data class InviteConferenceMessage(
        val conferenceId: UUID,
        val name: String,
        val createdAt: Long,
    )

    /**
     * The invitation is not tied to a chat room, so chatRoomId is null and isChatMessage is false.
     */
    private fun getPopupNotificationParams(message: InviteConferenceMessage): PopupNotificationInfo {
        return PopupNotificationInfo(
            title = resourcesService.getString(R.string.conference_invitation),
            text = message.name,
            chatRoomId = null,
            createdAt = message.createdAt,
            isChatMessage = false,
        )
    }

    internal fun getPopupNotificationAction(): PendingIntent {
        return screensRouterPending.processInviteConference()
    }
}
