/*
 * Tracks headset connections and reports them on the event bus. start asks the Bluetooth adapter
 * for a HEADSET profile proxy, whose listener sets the connected flag and device name. It also
 * registers this receiver for adapter connection-state changes and wired plug events. Each
 * broadcast updates the shared flag and sends an AudioDeviceConnectionStateChangeEvent; wired
 * plugs send wired states without touching the Bluetooth fields. stop unregisters the receiver and
 * closes the held proxy, so it should follow start.
 */
package su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.monitors.Monitor
import su.nornetia.ucim.modelLayer.eventBus.AudioDeviceConnectionStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.AudioDeviceState

class BluetoothStateMonitor(private val appContext: Context, private val eventBus: EventBusServiceInterface) :
    BroadcastReceiver(), Monitor,
    BluetoothStateInterface {

    /**
     * Written from the profile listener and from broadcasts, and read through the interface; the
     * accessors lock on this monitor instance.
     */
    @get:Synchronized
    @set:Synchronized
    override var isHeadsetConnected: Boolean = false

    @get:Synchronized
    @set:Synchronized
    override var headsetName: String? = null

    // Wearable headset device class
    val SUPPORTED_DEVICE_CLASS = BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET

    /**
     * Proxy most recently handed to the listener, kept so it can be closed when replaced or on
     * stop.
     */
    private var headsetProxy: BluetoothProfile? = null

    private val serviceListener: BluetoothProfile.ServiceListener = object : BluetoothProfile.ServiceListener {
        override fun onServiceDisconnected(profile: Int) {
            isHeadsetConnected = false
            headsetName = null
            eventBus.send(AudioDeviceConnectionStateChangeEvent(this, AudioDeviceState.BLUETOOTH_DISCONNECTED))
        }

        override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
            // A second getProfileProxy call, such as from checkConnected, delivers a new proxy;
            // the old one is closed unless it is the same object.
            headsetProxy?.let {
                if (it !== proxy) BluetoothAdapter.getDefaultAdapter()?.closeProfileProxy(BluetoothProfile.HEADSET, it)
            }
            headsetProxy = proxy
            val connectedDevices = proxy!!.connectedDevices

            // Picks the first connected device whose class code is the wearable headset class; a
            // connected device with any other class leaves the state disconnected.
            val device = connectedDevices.find {
                val deviceClass = it.bluetoothClass
                val deviceClassCode = deviceClass.deviceClass
                deviceClassCode == SUPPORTED_DEVICE_CLASS
            }

            if (device != null) {
                isHeadsetConnected = true
                headsetName = device.name
            } else {
                isHeadsetConnected = false
                headsetName = null
            }
        }
    }

    /**
     * Returns whether the proxy request was accepted, not the connection state; the result arrives
     * later in serviceListener, which refreshes isHeadsetConnected and headsetName.
     */
    fun checkConnected(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        return adapter?.getProfileProxy(this.appContext, this.serviceListener, BluetoothProfile.HEADSET) ?: false
    }

    override fun start() {
        val manager =
            appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

        val adapter = manager.adapter

        adapter?.let {
            it.getProfileProxy(appContext, serviceListener, BluetoothProfile.HEADSET)
        }

        appContext.registerReceiver(this, IntentFilter("android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED"))
        appContext.registerReceiver(this, IntentFilter(Intent.ACTION_HEADSET_PLUG))
    }

    override fun stop() {
        // One unregister call removes both filter registrations made in start.
        appContext.unregisterReceiver(this)
        headsetProxy?.let { BluetoothAdapter.getDefaultAdapter()?.closeProfileProxy(BluetoothProfile.HEADSET, it) }
        headsetProxy = null
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent!!.action) {
            "android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED" -> {
                val extras = intent.extras!!
                val state: Int = extras.getInt(BluetoothAdapter.EXTRA_CONNECTION_STATE)

                // Intermediate states such as connecting leave the flag as it was, yet the event
                // below still goes out with the current value; STATE_CONNECTED sets the flag but
                // not the name.
                when (state) {
                    BluetoothAdapter.STATE_CONNECTED -> {
                        isHeadsetConnected = true
                    }

                    BluetoothAdapter.STATE_DISCONNECTED -> {
                        isHeadsetConnected = false
                        headsetName = null
                    }
                }
                eventBus.send(AudioDeviceConnectionStateChangeEvent(
                    this,
                    if (isHeadsetConnected) AudioDeviceState.BLUETOOTH_CONNECTED
                    else AudioDeviceState.BLUETOOTH_DISCONNECTED
                ))
            }

            Intent.ACTION_HEADSET_PLUG -> {
                // The plug extra is 1 when plugged; 0 or a missing extra, which defaults to -1,
                // both count as unplugged.
                val plugState = intent.getIntExtra("state", -1) == 1

                eventBus.send(AudioDeviceConnectionStateChangeEvent(
                    this,
                    if (plugState) AudioDeviceState.WIRED_CONNECTED
                    else AudioDeviceState.WIRED_DISCONNECTED
                ))
            }
        }
    }
}
