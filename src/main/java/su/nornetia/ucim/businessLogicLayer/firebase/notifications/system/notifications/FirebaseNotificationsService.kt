/*
 * Android push-messaging service that injects its dependencies on creation and releases the
 * injection component on destruction. Each incoming message is offered to seven notification
 * processors in a fixed order until one accepts it. On a token refresh it starts a background
 * forced login with stored credentials, then passes the new token to the token update interface
 * for server registration.
 */
package su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenProcessingService
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenUpdateInterface
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.dependencyInjection.FirebaseNotificationsServiceComponent
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessor
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.notificationsProcessors.NotificationProcessorsHolder
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface

class FirebaseNotificationsService : FirebaseMessagingService(){

    @Inject
    lateinit var firebaseTokenProcessingService: FirebaseTokenUpdateInterface

    @Inject
    lateinit var keyValueStorageService: KeyValueStorageServiceInterface

    @Inject
    lateinit var coroutinesManager: CoroutinesBackgroundManagerInterface

    @Inject
    lateinit var userSessionManager: UserSessionManagingInterface

    @Inject
    lateinit var holder: NotificationProcessorsHolder
    private lateinit var notificationProcessors: List<NotificationProcessor>

    override fun onCreate() {
        super.onCreate()
        // Injection must come before the processor list is built, because holder is read right
        // after it. The component obtained here is released in onDestroy.
        App.injections.getComponent(FirebaseNotificationsServiceComponent::class).inject(this)

        // List order sets priority: a processor that claims a message hides it from every
        // processor after it.
        notificationProcessors = listOf(
            holder.incomingMessageProcessor,
            holder.incomingCallProcessor,
            holder.endIncomingCallProcessor,
            holder.contactInvitationProcessor,
            holder.lastReadAtProcessor,
            holder.inviteConferenceProcessor,
            holder.startConferenceProcessor,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        App.injections.releaseComponent(FirebaseNotificationsServiceComponent::class)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.log(FirebaseTokenProcessingService.LOG_TAG, "onMessageReceived, data = ${remoteMessage.data}")
        try {
            // find calls process in list order and stops at the first true. If all seven return
            // false, the null result is logged as a missing-processor exception instead of being
            // thrown.
            notificationProcessors.find {
                it.process(remoteMessage)
            } ?: Logger.logException(
                NullPointerException("Processor for remote message not found")
            )
        } catch (e: Exception) {
            // An exception from one processor is logged, and the processors after it are not
            // tried.
            Logger.logException(e)
        }
    }

    override fun onNewToken(token: String) {
        Logger.log(FirebaseTokenProcessingService.LOG_TAG, "Token refreshed: $token")
        // forceLogin only launches a coroutine and returns, so updateToken runs at once.
        // Registration there waits for a logged-in session state, which this background login may
        // produce.
        forceLogin()
        firebaseTokenProcessingService.updateToken(token)
    }

    private fun forceLogin() {
        coroutinesManager.launchInBackground {
            val userCredentials = keyValueStorageService.getUserCredentials()
            // With no stored credentials the coroutine ends without logging in.
            userCredentials?.let { userSessionManager.forceLoginInBackground(it) }
        }
    }

}
