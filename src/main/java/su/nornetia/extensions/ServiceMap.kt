/*
 * Maps Android manager classes to the service-name constants that Context.getSystemService
 * expects, so a caller can look up a name from the manager type it wants. Lookup is by exact
 * KClass, and an unlisted class fails at runtime instead of returning null.
 */
package su.nornetia.extensions

import android.app.KeyguardManager
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.content.Context
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.projection.MediaProjectionManager
import android.net.ConnectivityManager
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import kotlin.reflect.KClass

object ServiceMap {

    private val map = mapOf(
        NotificationManager::class to Context.NOTIFICATION_SERVICE,
        ConnectivityManager::class to Context.CONNECTIVITY_SERVICE,
        BluetoothManager::class to Context.BLUETOOTH_SERVICE,
        CameraManager::class to Context.CAMERA_SERVICE,
        AudioManager::class to Context.AUDIO_SERVICE,
        SensorManager::class to Context.SENSOR_SERVICE,
        PowerManager::class to Context.POWER_SERVICE,
        ClipboardManager::class to Context.CLIPBOARD_SERVICE,
        WindowManager::class to Context.WINDOW_SERVICE,
        LayoutInflater::class to Context.LAYOUT_INFLATER_SERVICE,
        InputMethodManager::class to Context.INPUT_METHOD_SERVICE,
        KeyguardManager::class to Context.KEYGUARD_SERVICE,
        MediaProjectionManager::class to Context.MEDIA_PROJECTION_SERVICE
    )

    fun getServiceName(kClass: KClass<*>): String {
        // Keys match by exact class, so a subclass of a listed manager is not found; a missing
        // entry throws IllegalStateException through error, naming the class to add.
        return map[kClass] ?: error("add service name for ${kClass.simpleName}")
    }
}
