/*
 * Watches phone call state broadcasts and posts a CellularCallStateChangeEvent whenever the call
 * moves between active and inactive. The initial state comes from the audio mode at construction.
 * start registers for phone state changes and stop unregisters, and isMonitoring keeps repeated
 * calls from registering or unregistering twice.
 */
package su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.cellularCall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.telephony.TelephonyManager

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.Monitor
import su.nornetia.ucim.modelLayer.enums.CellularCallState
import su.nornetia.ucim.modelLayer.eventBus.CellularCallStateChangeEvent

class CellularCallMonitor(private val appContext: Context, private val eventBusService: EventBusServiceInterface) :
    BroadcastReceiver(), Monitor {
    private var isMonitoring = false
    private var callState: CellularCallState

    init {
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Seeds the state so the first broadcast triggers an event only if it differs from a call
        // already in progress.
        callState = if (audioManager.mode == AudioManager.MODE_IN_CALL)
            CellularCallState.ACTIVE
        else
            CellularCallState.INACTIVE
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts without a state extra are ignored.
        intent?.extras?.getString(TelephonyManager.EXTRA_STATE)?.let { state ->
            val oldState = callState

            // Only OFFHOOK counts as active. IDLE to RINGING maps INACTIVE to INACTIVE and sends
            // nothing, while answering (OFFHOOK) sends ACTIVE.
            callState = when (state) {
                TelephonyManager.EXTRA_STATE_OFFHOOK -> CellularCallState.ACTIVE
                else -> CellularCallState.INACTIVE
            }

            if (oldState != callState)
                eventBusService.send(CellularCallStateChangeEvent(this, callState))
        }
    }

    override fun start() {
        if (isMonitoring)
            return

        IntentFilter().apply {
            addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        }.also { intentFilter ->
            appContext.registerReceiver(this, intentFilter)
        }

        isMonitoring = true
    }

    override fun stop() {
        // Unregistering a receiver that is not registered throws, so this guard matters.
        if (!isMonitoring)
            return

        appContext.unregisterReceiver(this)
        isMonitoring = false
    }

}
