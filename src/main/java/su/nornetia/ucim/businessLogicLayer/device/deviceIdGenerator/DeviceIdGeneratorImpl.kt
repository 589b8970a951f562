/*
 * Produces a device id from the fingerprint library, assigning it from the callback passed to
 * getDeviceId during construction.
 */
package su.nornetia.ucim.businessLogicLayer.device.deviceIdGenerator

import android.content.Context

import com.fingerprintjs.android.fingerprint.Configuration
import com.fingerprintjs.android.fingerprint.FingerprinterFactory

import javax.inject.Inject

class DeviceIdGeneratorImpl @Inject constructor(
    appContext: Context
): DeviceIdGenerator {

    private val fingerprinter = FingerprinterFactory.getInstance(
        appContext,
        Configuration(1)
    )

    /**
     * Reading this before that callback has run throws UninitializedPropertyAccessException.
     */
    override lateinit var deviceId: String

    init {
        fingerprinter.getDeviceId {
            deviceId = it.deviceId
        }
    }

}
