/*
 * Shows a cancelable list dialog whose rows are the items mapped to text, and reports the tapped
 * index through resultCallback, or null when the dialog is cancelled. The class is its own
 * coroutine scope on the main dispatcher. show() launches a coroutine that dismisses the dialog
 * for each signal from dismissListener, and any dismissal cancels scopeJob, which ends that
 * coroutine.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.optionDialogs

import android.app.AlertDialog
import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.consumeEach

class OneOptionMenuDialog<T>(private val context: Context,
                             private val items: List<T>,
                             private val dismissListener: BroadcastChannel<Unit>?,
                             private val resultCallback: (Int?) -> Unit,
                             private val itemToStringMapper: (T) -> CharSequence) :
        CoroutineScope {

    /**
     * Parent of the coroutine launched in show(); cancelling it on dismissal stops the consumeEach
     * loop.
     */
    private val scopeJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    fun show() {
        val dialog = AlertDialog.Builder(context)
                .setCancelable(true)
                .setItems(createItems(), { _, idx -> resultCallback(idx) })
                .setOnCancelListener { resultCallback(null) }
                .setOnDismissListener { scopeJob.cancel() }
                .show()

        // Close the dialog whenever an external dismiss signal arrives
        launch {
            // With a null dismissListener the coroutine finishes at once, and only the user can
            // close the dialog.
            dismissListener?.consumeEach { dialog.dismiss() }
        }
    }

    private fun createItems() = items.map(itemToStringMapper).toTypedArray()

    /**
     * Convenience constructor that labels each row with the item's toString().
     */
    constructor(context: Context, source: List<T>, dismissObservable: BroadcastChannel<Unit>?,
                resultCallback: (Int?) -> Unit) : this(context, source, dismissObservable, resultCallback, { it.toString() })
}
