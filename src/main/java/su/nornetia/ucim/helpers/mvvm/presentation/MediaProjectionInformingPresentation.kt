/*
 * Asks the user for screen-capture permission through the Activity Result API and turns the
 * callback into a suspending result. The launcher is registered in init, so this object must be
 * created before the activity reaches STARTED. Results pass through a one-slot channel that
 * present awaits.
 */
package su.nornetia.ucim.helpers.mvvm.presentation

import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

import kotlinx.coroutines.channels.Channel

import su.nornetia.extensions.mediaProjectionSystemService
import su.nornetia.mvvm.informer.informing.Informing
import su.nornetia.mvvm.informer.presentation.InformingPresentation
import su.nornetia.ucim.helpers.mvvm.informing.MediaProjectionPermissionInforming

class MediaProjectionInformingPresentation(activity: ComponentActivity) : InformingPresentation {
    /**
     * Capacity 1 lets the callback's trySend store the Intent even before present reaches receive.
     */
    private val resultChannel = Channel<Intent?>(capacity = 1)
    private val launcher: ActivityResultLauncher<Any>

    init {
        val service = activity.mediaProjectionSystemService
        launcher = activity.registerForActivityResult(
            object : ActivityResultContract<Any, Intent?>() {
                override fun createIntent(context: Context, input: Any): Intent =
                    service.createScreenCaptureIntent()

                // resultCode is ignored and only the intent is kept. A null intent is treated as
                // denial in present.
                override fun parseResult(resultCode: Int, intent: Intent?): Intent? = intent
            },
            resultChannel::trySend
        )
    }

    override fun canPresent(informing: Informing): Boolean =
        informing is MediaProjectionPermissionInforming

    override suspend fun present(informing: Informing) {
        if (informing !is MediaProjectionPermissionInforming) return

        launcher.launch(Any())

        // Suspends until the result arrives, and dismiss runs before either outcome callback.
        val intent = resultChannel.receive()
        informing.dismiss()
        if (intent != null) informing.onGranted(intent)
        else informing.onDenied()
    }
}
