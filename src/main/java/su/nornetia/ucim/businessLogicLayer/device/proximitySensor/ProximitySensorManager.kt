/*
 * Turns proximity sensor readings into delayed near/far callbacks and holds a screen-off wake lock
 * during calls. Sensor events enter a conflated channel through onSensorChanged, and a
 * main-dispatcher coroutine reads that channel and calls the stored callback. A non-null callback
 * must be set before readings are forwarded. stopCallScreenLock tears down the channel and the
 * job.
 */
package su.nornetia.ucim.businessLogicLayer.device.proximitySensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ProximitySensorManager @Inject constructor(
    private val appContext: Context
) : ProximitySensorManagerInterface, SensorEventListener, CoroutineScope {

    /**
     * Only usable while scopeJob is set, which setProximityCallback does before launching;
     * otherwise the !! throws.
     */
    override val coroutineContext: CoroutineContext get() = scopeJob!! + Dispatchers.Main

    private var sensorManager: SensorManager? = null
    private var proximityCallback: ((isNear: Boolean) -> Unit)? = null
    private var scopeJob: Job? = null
    private var callWakeLock: PowerManager.WakeLock? = null
    private var channel: ConflatedBroadcastChannel<Boolean>? = null

    override fun startCallScreenLock() {
        // An existing lock is kept, so repeated starts do not create a second one.
        if (callWakeLock != null) return
        callWakeLock = getProximityWakeLock()
        // The lock is null when the device lacks the proximity screen-off level, and then nothing
        // is acquired.
        callWakeLock?.acquire()
    }

    override fun stopCallScreenLock() {
        if (callWakeLock?.isHeld == true) {
            callWakeLock?.release()
        }
        callWakeLock = null
        // Closing the channel ends the loop, and cancelling the job stops it even mid-delay. Both
        // are reset so the next non-null callback builds fresh ones.
        channel?.close()
        scopeJob?.cancel()

        channel = null
        scopeJob = null
    }

    override fun setProximityCallback(callback: ((isNear: Boolean) -> Unit)?) {
        if (callback != null) {
            proximityCallback = callback

            sensorManager = (appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager?)
            sensorManager?.run {
                val proximitySensor = getDefaultSensor(Sensor.TYPE_PROXIMITY)
                registerListener(this@ProximitySensorManager, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
            }

            if (channel == null) {
                scopeJob = Job()
                // Assigned before launching, so readings that arrive before the loop subscribes
                // are kept and a repeated call does not start a second loop.
                channel = ConflatedBroadcastChannel<Boolean>()
                launch {
                    channel?.run {
                        val subscription = openSubscription()
                        try {
                            // Because the channel is conflated, readings that arrive during a
                            // delay replace one another and only the latest is handled next.
                            for (isNear in subscription) {
                                // Each proximity change is reported only after a fixed delay
                                delay(1500)
                                proximityCallback?.invoke(isNear)
                            }
                        } finally {
                            subscription.cancel()
                        }
                    }
                }
            }

        } else {
            // This only stops sensor delivery; the channel and its loop stay until
            // stopCallScreenLock.
            sensorManager?.unregisterListener(this)

            sensorManager = null
            proximityCallback = null
        }
    }

    /**
     * values[0] below 1 counts as near, e.g. 0.0 sends true and 5.0 sends false. Without a channel
     * the reading is dropped.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        event?.values?.let { eventValue ->
            channel?.trySend(eventValue[0] < 1f)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun getProximityWakeLock(): PowerManager.WakeLock? {
        val appPowerManager: PowerManager? = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        return appPowerManager?.let {
            if (it.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                it.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, ProximitySensorManager::class.simpleName).apply {
                    // Not reference counted, so one release frees it however often it was
                    // acquired.
                    setReferenceCounted(false)
                }
            } else null
        }
    }
}
