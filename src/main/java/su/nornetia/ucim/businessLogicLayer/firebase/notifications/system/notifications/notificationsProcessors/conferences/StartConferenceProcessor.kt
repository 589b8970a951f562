/*
 * Turns conference-start signals into user notifications. Signals arrive two ways: Firebase remote
 * messages, which parse converts into StartConferenceMessage, and ConferenceSessionChangedEvent,
 * which the event bus delivers on the main thread. Both paths meet in the private process. It
 * checks with the message-checking service, keyed by the session id, and drops the message if
 * notification is not allowed. Otherwise it shows an in-app top panel or a system push, and both
 * open the same router pending intent.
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
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionChangedEvent
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface

class StartConferenceProcessor @Inject constructor(
    private val systemStateMonitoring: SystemStateMonitoringServiceInterface,
    private val messageCheckingService: MessageCheckingServiceInterface,
    private val notificationsService: NotificationsServiceInterface,
    private val screensRouterPending: ScreensRouterPendingInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val eventBusService: EventBusServiceInterface,
    private val informer: Informer
): NotificationProcessor {
    init {
        // Registering in init means every injected instance starts receiving bus events as soon as
        // it is constructed.
        eventBusService.register(this)
    }


    override fun process(remoteMessage: RemoteMessage): Boolean {
        // Returns true whenever parse succeeds, even if the allowed-check later suppresses any
        // display.
        parse(remoteMessage)?.let { process(it); return true }
        return false
    }

    private fun process(message: StartConferenceMessage) {
        // A denied notification is dropped silently, with no fallback.
        if (!messageCheckingService.isNotificationAllowed(message.conferenceSessionId.toString(), "")) return

        // In-app popup while the UI is active, system push otherwise
        if (systemStateMonitoring.isUIRunning() && !systemStateMonitoring.isUISleeping()) {
            showPopupNotification(message)
        } else {
            showPushNotification(message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ConferenceSessionChangedEvent) {
        println("InviteConferenceProcessor.onReceive")
        // Only sessions that have just started produce a notification. A null session name becomes
        // empty text, and the timestamp comes from the local clock rather than a sent time.
        if (event.isJustStarted) {
            process(StartConferenceMessage(event.conferenceSessionId, event.conferenceSession.name ?: "", System.currentTimeMillis()))
        }
    }

    private fun showPushNotification(message: StartConferenceMessage) {
        notificationsService.showPushNotification(getPopupNotificationParams(message), getPopupNotificationAction())
    }

    private fun showPopupNotification(message: StartConferenceMessage) {
        informer.run(customTopPanelInforming {
            content = conferenceTopPanel(message.conferenceSessionId, resourcesService.getString(R.string.conference_starting), message.name)
            // Tapping the panel fires the same pending intent the push uses, so both routes land
            // on the same screen.
            onClick = { getPopupNotificationAction().send() }
        })
    }

    /**
     * Example: data
     * {"type":"EVENT_START","event":"{\"conferenceSessionId\":{\"id\":\"<uuid>\"},\"name\":\"Standup\"}"}
     * yields StartConferenceMessage(uuid, "Standup", sentTime). A missing event key returns null.
     * Malformed JSON or a missing id or name throws JSONException, and a bad UUID throws
     * IllegalArgumentException, instead of returning null.
     */
    fun parse(remoteMessage: RemoteMessage): StartConferenceMessage? {
        val data = remoteMessage.data
        // Only messages carrying an EVENT_START value are handled here
        if (data.values.none { it == "EVENT_START" }) return null
        val event = data["event"]?.let { JSONObject(it) } ?: return null
        // Room events are excluded. An absent isRoom key counts as false, so the message is
        // processed.
        if (event.optBoolean("isRoom", false)) return null

        return StartConferenceMessage(
            UUID.fromString(event.getJSONObject("conferenceSessionId").getString("id")),
            event.getString("name"),
            remoteMessage.sentTime
        )
    }

    private fun getPopupNotificationParams(message: StartConferenceMessage): PopupNotificationInfo {
        // The title is the localized conference-starting string, the body is the conference name,
        // and the time is createdAt.
        return PopupNotificationInfo(
            resourcesService.getString(R.string.conference_starting),
            message.name,
            null,
            message.createdAt,
            false
        )
    }

    private fun getPopupNotificationAction(): PendingIntent {
        return screensRouterPending.processInviteConference()
    }

    /**
     * createdAt is epoch milliseconds: Firebase sentTime for parsed messages, and the current time
     * for bus events.
     */
    data class StartConferenceMessage (
        val conferenceSessionId: UUID,
        val name: String,
        val createdAt: Long
    )
}
