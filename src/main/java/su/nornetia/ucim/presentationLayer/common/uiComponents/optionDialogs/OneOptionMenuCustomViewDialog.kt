/*
 * Shows a cancelable alert dialog holding a recycler list, placed by the given window gravity, and
 * serves as its own coroutine scope on the main thread. The dialog closes through the adapter's
 * dismiss callback, an element on dismissListener, or cancellation, which reports null through
 * resultCallback. Any dismissal cancels scopeJob, ending the coroutine that listens on the
 * channel.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.optionDialogs

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.consumeEach
import su.nornetia.ucim.R
import kotlin.coroutines.CoroutineContext

class OneOptionMenuCustomViewDialog(
    private val context: Context,
    private val listAdapter: DialogAdapter,
    private val dismissListener: BroadcastChannel<Unit>,
    private val resultCallback: (Int?) -> Unit,
    private val gravity: Int
) : CoroutineScope {

    private val scopeJob: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    fun show() {
        val sortingPrefBuilder = AlertDialog.Builder(context)

        sortingPrefBuilder.setCancelable(true)
            .setView(LayoutInflater.from(context).inflate(R.layout.common_dialog_recycler, null))
            .setOnCancelListener {
                resultCallback(null)
            }
            .setOnDismissListener {
                // Stops consumeEach, which also closes its channel subscription.
                scopeJob.cancel()
            }

        val dialog = sortingPrefBuilder.create()
        dialog.window?.let {
            val attributes = it.attributes
            attributes.gravity = gravity
            it.attributes = attributes
        }
        dialog.show()
        // Looked up after show because AlertDialog attaches its custom view only when shown.
        val recycler = dialog.findViewById<RecyclerView>(R.id.root_recycler)
        recycler.layoutManager = LinearLayoutManager(context)
        listAdapter.setDismissCallback {
            dialog.dismiss()
        }
        // Throws ClassCastException unless listAdapter is also a RecyclerView.Adapter.
        recycler.adapter = listAdapter as RecyclerView.Adapter<*>

        launch {
            dismissListener.consumeEach {
                dialog.dismiss()
            }
        }
    }
}
