/*
 * Asks the user for one Android runtime permission described by a PermissionInforming and passes
 * the answer back to it. The launcher callback pushes each result into a channel that present
 * waits on, so present launches the request, suspends until the answer arrives, dismisses the
 * informing, then calls onGranted or onDenied.
 */
package su.nornetia.ucim.helpers.mvvm.presentation

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.channels.Channel
import su.nornetia.mvvm.informer.informing.Informing
import su.nornetia.mvvm.informer.presentation.InformingPresentation
import su.nornetia.ucim.helpers.mvvm.informing.PermissionInforming

class PermissionInformingPresentation(
    activity: ComponentActivity
) : InformingPresentation {

    /**
     * Capacity 1 lets the callback's trySend store the answer without suspending, even if present
     * has not reached receive yet.
     */
    private val resultChannel = Channel<Boolean>(1)

    /**
     * Registered at construction, since registerForActivityResult must run before the activity is
     * started.
     */
    private val launcher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            resultChannel.trySend(granted)
        }

    override suspend fun present(informing: Informing) {

        val permissionInforming = informing as? PermissionInforming ?: return

        launcher.launch(permissionInforming.permission)

        // ждём результат пользователя
        val granted = resultChannel.receive()

        // скрываем диалог
        permissionInforming.dismiss()

        if (granted) {
            permissionInforming.onGranted()
        } else {
            permissionInforming.onDenied()
        }
    }

    override fun canPresent(informing: Informing): Boolean {
        return informing is PermissionInforming
    }

}
