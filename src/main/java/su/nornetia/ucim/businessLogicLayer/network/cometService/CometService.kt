/*
 * Runs the comet working core inside an Android Service that is driven by action intents. The
 * companion's start, stop and interruptInvalidToken build those intents, and each one checks a
 * shared running flag first: start is sent only when the service is not running, the other two
 * only when it is. onStartCommand either starts the core with a token or records a reason and
 * calls stopSelf. onCreate injects dependencies and sets the flag. doOnDestroy clears the flag,
 * releases the component and reports the final reason to the state listener. The core's completion
 * callback either restarts the core after an unhandled error or stops the service.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import javax.inject.Inject

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.network.cometService.dependencyInjection.CometServiceComponent
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.CometWorkingCore
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.CometStateListenerInterface
import su.nornetia.ucim.modelLayer.enums.CometServiceDestroyReason

class CometService : Service() {
    @Inject
    internal lateinit var workingCore: CometWorkingCore

    @Inject
    internal lateinit var cometStateListener: CometStateListenerInterface

    /**
     * Reason set by a stop or interrupt command. It is used only in doOnDestroy, where null falls
     * back to ON_STOP, and only if the core has no reason of its own.
     */
    private var destroyReason: CometServiceDestroyReason? = null


    override fun onCreate() {
        super.onCreate()

        // Injection has to happen before any use of the lateinit fields; otherwise the first
        // access throws UninitializedPropertyAccessException.
        App.injections.getComponent<CometServiceComponent>().inject(this)
        setIsRunning(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val action: String? = intent.action
            if (action != null) {
                logFun("Command received. Action is: " + action)

                when (action) {
                    COMET_START -> {
                        // A COMET_START intent without the TOKEN extra throws NullPointerException
                        // here; the companion start always puts it.
                        val token: String = intent.extras!!.getString(TOKEN_KEY)!!
                        start(token = token)
                        return START_NOT_STICKY
                    }
                    COMET_INTERRUPT_INVALID_TOKEN -> {
                        destroyReason = CometServiceDestroyReason.INVALID_TOKEN
                        stopSelf()
                        return START_NOT_STICKY
                    }
                    COMET_STOP -> {
                        destroyReason = CometServiceDestroyReason.ON_STOP
                        stopSelf()
                        return START_NOT_STICKY
                    }
                }

                UnsupportedOperationException(
                    "This action is not supported: " + action
                )
            }
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        logFun("CometService: OntaskRemoved")
        // doOnDestroy can run here and again from onDestroy; the null check on the core's reason
        // keeps the second call from stopping the core a second time.
        doOnDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()

        doOnDestroy()
    }

    private fun doOnDestroy() {
        // A reason the core already holds, such as UNHANDLED_ERROR, wins and is the one reported.
        // For example, COMET_STOP sets ON_STOP here, and a core with no reason receives ON_STOP
        // and is stopped.
        if (workingCore.destroyReason == null) {
            workingCore.destroyReason = destroyReason ?: CometServiceDestroyReason.ON_STOP
            workingCore.stop()
        }

        setIsRunning(false)
        App.injections.release<CometServiceComponent>()

        logFun(
            "onDestroy completed. Reason is: " +
                    (workingCore.destroyReason ?: CometServiceDestroyReason.ON_STOP)
        )
        cometStateListener.onCometServiceDestroy(
            reason = workingCore.destroyReason ?: CometServiceDestroyReason.ON_STOP
        )
    }

    private fun start(token: String) {
        logFun("Start")

        // Clearing the reason and stopping any earlier run lets a repeated COMET_START restart the
        // core with the new token.
        workingCore.destroyReason = null
        workingCore.stop()
        // After an unhandled error the core is restarted, otherwise the service stops itself.
        workingCore.init(sessionToken = token) {
            // The reason is cleared before the restart so that a later destroy again finds null
            // and applies the service's own reason.
            if (workingCore.destroyReason == CometServiceDestroyReason.UNHANDLED_ERROR) {
                workingCore.stop()
                workingCore.destroyReason = null
                workingCore.start()
            } else {
                // stopSelf leads to onDestroy, which keeps the reason the core set.
                stopSelf()
            }
        }
        workingCore.start()
    }


    companion object {
        const val TOKEN_KEY = "TOKEN"
        const val LOG_TAG = "COMET_SERVICE"
        const val LOG_TAG_MESSAGE = "COMET_SERVICE_MESSAGE"
        private const val COMET_START =
            "su.nornetia.ucim.action.COMET_START"
        private const val COMET_INTERRUPT_INVALID_TOKEN =
            "su.nornetia.ucim.action.COMET_INTERRUPT_INVALID_TOKEN"
        private const val COMET_STOP =
            "su.nornetia.ucim.action.COMET_STOP"

        private fun logFun(message: String) {
            Logger.log(LOG_TAG, message)
        }

        /**
         * Shared by the service instance and companion callers, and guarded by the companion's
         * monitor. It becomes true only in onCreate, so a second start made before that still
         * sends an intent, which restarts the core.
         */
        private var isRunningInternal = false
        val isRunning: Boolean
            @Synchronized get() {
                return isRunningInternal
            }

        @Synchronized private fun setIsRunning(value: Boolean) {
            isRunningInternal = value
        }

        fun start(appContext: Context, token: String) {
            // Ignored while running, so the token of a live session is not replaced.
            if (isRunning) return

            val intent: Intent = Intent(
                COMET_START,
                null,
                appContext,
                CometService::class.java
            )
            intent.putExtra(TOKEN_KEY, token)
            appContext.startService(intent)
        }

        fun stop(appContext: Context) {
            if (!isRunning) return
            appContext.startService(createIntent(COMET_STOP, appContext))
        }

        fun interruptInvalidToken(appContext: Context) {
            // When not running, the interrupt is only logged and no intent is sent.
            if (!isRunning) {
                logFun("CometService: interruptInvalidToken")
                return
            }

            appContext.startService(createIntent(COMET_INTERRUPT_INVALID_TOKEN, appContext))
        }

        private fun createIntent(command: String, appContext: Context): Intent {
            return Intent(
                command,
                null,
                appContext,
                CometService::class.java
            )
        }
    }
}
