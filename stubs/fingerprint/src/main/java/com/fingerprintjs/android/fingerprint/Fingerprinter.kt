// Stand-in for the device fingerprint library (no registry here serves it): a device id hashed from the device's
// own values (Build fields and ANDROID_ID).
package com.fingerprintjs.android.fingerprint

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest

class Configuration(val version: Int)

class DeviceIdResult(val deviceId: String)

object FingerprinterFactory {
    @JvmStatic
    fun getInstance(context: Context, configuration: Configuration) = Fingerprinter(context.applicationContext ?: context, configuration)
}

class Fingerprinter(private val context: Context, private val configuration: Configuration) {

    @SuppressLint("HardwareIds")
    fun getDeviceId(listener: (DeviceIdResult) -> Unit) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val values = listOf(configuration.version, androidId, Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.DEVICE, Build.BOARD, Build.HARDWARE)
        val digest = MessageDigest.getInstance("SHA-256").digest(values.joinToString("|").toByteArray())
        listener(DeviceIdResult(digest.joinToString("") { "%02x".format(it) }.take(32)))
    }
}
