/*
 * Lists cameras and their capture formats through WebRTC's Camera2Enumerator, converting results
 * into the plain Device and Format types, and defines a Settings type pairing a Device with a
 * chosen size and frame rate. Each query builds a fresh enumerator from the given Context, and an
 * empty or missing result is logged and reported as an empty list.
 */
package su.nornetia.rtc

import android.content.Context
import android.util.Log

import org.webrtc.Camera2Enumerator

object VideoCapture {
    private const val TAG = "IVCSRTC.VideoCapture"

    /**
     * Each camera name from the enumerator serves as both id and name, with the front-facing flag
     * queried per device.
     */
    fun getVideoCaptureDevices(context: Context): List<Device> {
        val enumerator = getCameraEnumerator(context)
        val devices: Array<String> = enumerator.deviceNames ?: emptyArray()

        if (devices.isEmpty()) {
            Log.e(TAG, "There are not video capture devices.")
            return emptyList()
        }

        val out: MutableList<Device> = ArrayList(devices.size)

        for (deviceName in devices) {
            out.add(
                Device(deviceName, deviceName, enumerator.isFrontFacing(deviceName)),
            )
        }

        return out
    }

    /**
     * Looks formats up by device.name, so a Device from getVideoCaptureDevices works directly;
     * frame-rate bounds are copied as the enumerator reports them.
     */
    fun getVideoCaptureFormats(device: Device, context: Context): List<Format> {
        val enumerator = getCameraEnumerator(context)
        val formats = enumerator.getSupportedFormats(device.name) ?: emptyList()

        if (formats.isEmpty()) {
            Log.e(TAG, "The camera '" + device.name + "' has no capture formats.");
            return emptyList()
        }

        val out: MutableList<Format> = ArrayList(formats.size)

        for (format in formats) {
            out.add(
                Format(format.width.toLong(), format.height.toLong(), format.framerate.max, format.framerate.min),
            )
        }

        return out
    }

    private fun getCameraEnumerator(context: Context): Camera2Enumerator {
        return Camera2Enumerator(context)
    }

    /**
     * Camera identity; the string "null" is the default placeholder for id and name, not a Kotlin
     * null.
     */
    class Device {
        var id: String
        var name: String
        var isFront: Boolean

        constructor(id: String = "null", name: String = "null", isFront: Boolean = false) {
            this.id = id
            this.name = name
            this.isFront = isFront
        }

        constructor(other: Device) {
            this.id = other.id
            this.name = other.name
            this.isFront = other.isFront
        }

        /**
         * True only when id and name are each empty or the placeholder; the placeholder test uses
         * ===, so it compares by reference.
         */
        fun isEmpty(): Boolean {
            return (this.id.isEmpty() || this.id === "null") && (this.name.isEmpty() || this.name === "null")
        }

        fun isCorrect(): Boolean {
            return !this.isEmpty()
        }

        override fun toString(): String {
            return "'" + this.id + "/" + this.name + "'"
        }

        /**
         * Compares id and name only; isFront is ignored.
         */
        fun isEqual(other: Device): Boolean {
            return this.id.compareTo(other.id) == 0 && this.name.compareTo(other.name) == 0
        }
    }

    class Format {
        var width: Long = 0
        var height: Long = 0
        var maxFps: Int = 0
        var minFps: Int = 0

        /**
         * Leaves every field at zero.
         */
        constructor()

        constructor(width: Long, height: Long, maxFps: Int, minFps: Int) {
            this.width = width
            this.height = height
            this.maxFps = maxFps
            this.minFps = minFps
        }
    }

    /**
     * A chosen capture setup; each constructor that takes an existing Device or Settings copies
     * the Device, so later edits to the source do not carry over.
     */
    class Settings {
        var device: Device
        var width: Long
        var height: Long
        var maxFps: Int

        constructor() {
            device = Device()
            width = 0
            height = 0
            maxFps = 0
        }

        constructor(settings: Settings) {
            device = Device(settings.device)
            width = settings.width
            height = settings.height
            maxFps = settings.maxFps
        }

        constructor(device: Device, width: Long, height: Long, maxFps: Int) {
            this.device = Device(device)
            this.width = width
            this.height = height
            this.maxFps = maxFps
        }

        constructor(id: String, name: String, width: Long, height: Long, maxFps: Int, front: Boolean) {
            device = Device(id, name, front)
            this.width = width
            this.height = height
            this.maxFps = maxFps
        }

        /**
         * Checks only size and frame rate; the device is not consulted, so isCorrect and isEmpty
         * can both be true.
         */
        val isCorrect: Boolean
            get() = this.width > 0 && this.height > 0 && this.maxFps > 0

        fun isEmpty(): Boolean {
            return device.isEmpty()
        }

        override fun toString(): String {
            return "device: " + this.device + ", " + this.width + "x" + this.height + ", " + this.maxFps + "fps";
        }

        /**
         * Device equality ignores isFront, as in Device.isEqual.
         */
        fun isEqual(other: Settings): Boolean {
            return this.device.isEqual(other.device)
                    && this.width == other.width && this.height == other.height && this.maxFps == other.maxFps
        }
    }
}
