/*
 * Builds deferred navigation. A restart relaunches the root screen from an alarm, and
 * PendingIntents, when fired, open RootScreenActivity with routing parameters that the injected
 * encoder writes into the intent. Each PendingIntent method follows the same steps: create an
 * intent for RootScreenActivity, let the encoder fill it, set a unique action, then wrap it with
 * the application context. The class keeps only its two injected references and no mutable state,
 * so its methods may be called in any order.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import kotlin.system.exitProcess
import su.nornetia.ucim.helpers.hashing.IdUtil
import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsEncoderInterface
import su.nornetia.ucim.presentationLayer.screens.rootScreen.view.RootScreenActivity

class ScreensRouterPending @Inject constructor(
    private val appContext: Context,
    private val paramsEncoder: ScreensRoutingParamsEncoderInterface
) : ScreensRouterPendingInterface {

    // MARK: APP RESTART

    /**
     * Schedules the root screen to be launched shortly and kills the current process.
     */
    override fun restartApp() {
        val intent = Intent(appContext, RootScreenActivity::class.java)
        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent that matches this request code
        // and intent before creating a new one, so only the latest restart target stays valid.
        val pendingIntent = PendingIntent.getActivity(
            appContext,
            718290636,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val alarmManager =
            appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The indexed assignment compiles to AlarmManager.set(type, triggerAtMillis, operation).
        // The wall-clock trigger is 100 ms from now, and RTC, unlike RTC_WAKEUP, does not wake a
        // sleeping device.
        alarmManager[AlarmManager.RTC, System.currentTimeMillis() + 100] =
            pendingIntent

        // The process ends here, so the alarm must already be scheduled or nothing would relaunch
        // the app.
        exitProcess(0)
    }

    // MARK: PENDING INTENTS

    override fun processIncomingMessage(chatRoomId: String): PendingIntent {
        val intent = Intent(appContext, RootScreenActivity::class.java)
        paramsEncoder.encodeChatScreenParams(
            intent,
            chatRoomId,
            null
        )
        // Unique action keeps each pending intent distinct so earlier ones are not overwritten
        intent.action = appContext.packageName + IdUtil.generateStringId()
        // Every method here uses request code 0. Because each intent has a different action,
        // FLAG_UPDATE_CURRENT finds no match and a new PendingIntent is created each time.
        return PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Routes to the main screen, opened on its contacts story.
     */
    override fun processContactInvitation(): PendingIntent {
        val intent = Intent(appContext, RootScreenActivity::class.java)
        paramsEncoder.encodeMainScreenParams(
            intent,
            MainScreenStoryCode.CONTACTS
        )
        intent.action = appContext.packageName + IdUtil.generateStringId()
        return PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Encodes the same chat-screen parameters as processIncomingMessage. Only the room id is
     * passed, and null fills the second argument.
     */
    override fun processIncomingCall(chatRoomId: String): PendingIntent {
        val intent = Intent(appContext, RootScreenActivity::class.java)
        paramsEncoder.encodeChatScreenParams(
            intent,
            chatRoomId,
            null
        )
        intent.action = appContext.packageName + IdUtil.generateStringId()
        return PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * This and processStartConference both route to the conference list with no extra data, so the
     * resulting intent names no particular conference.
     */
    override fun processInviteConference(): PendingIntent {
        val intent = Intent(appContext, RootScreenActivity::class.java)
        paramsEncoder.encodeConferenceListParams(
            intent,
        )
        intent.action = appContext.packageName + IdUtil.generateStringId()
        return PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun processStartConference(): PendingIntent {
        val intent = Intent(appContext, RootScreenActivity::class.java)
        paramsEncoder.encodeConferenceListParams(
            intent,
        )
        intent.action = appContext.packageName + IdUtil.generateStringId()
        return PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
