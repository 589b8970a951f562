/*
 * Builds and shows an alert dialog whose checkable entries come from items, rendered through
 * itemToStringMapper. The check listener writes the box state into isItemSelected, and the buttons
 * and cancel listener read it when calling resultCallback. The callback's second argument tells
 * how the dialog closed: true for the OK button, false for the cancel button, null for
 * cancellation. Each createDialog call resets the flag before building, so a reused instance
 * starts unchecked.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.optionDialogs

import android.app.AlertDialog
import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.dpToPx

class OneOptionCheckBoxDialog<T>(
    private val context: Context,
    private val items: List<T>,
    private val title: String?,
    private val okButtonText: String,
    private val cancelButtonText: String?,
    private val resultCallback: (Boolean, Boolean?) -> Unit,
    private val itemToStringMapper: (T) -> CharSequence,
    private val isDefaultItem: (T) -> Boolean
) {

    /**
     * Adds no cancel button and renders each item with toString.
     */
    constructor(
        context: Context,
        source: List<T>,
        message: String?,
        okButtonText: String,
        resultCallback: (Boolean, Boolean?) -> Unit
    ) : this(
        context, source, message, okButtonText, null,
        resultCallback, { it.toString() }, { true }
    )

    /**
     * Like the shorter constructor, but shows a cancel button whenever cancelButtonText is not
     * null.
     */
    constructor(
        context: Context,
        source: List<T>,
        message: String?,
        okButtonText: String,
        cancelButtonText: String?,
        resultCallback: (Boolean, Boolean?) -> Unit
    ) : this(
        context, source, message, okButtonText, cancelButtonText,
        resultCallback, { it.toString() }, { true }
    )

    /**
     * This flag is reset on each createDialog() call to match the unchecked initial state.
     */
    private var isItemSelected = false

    /**
     * Builds a new dialog on every call, but all dialogs from one instance share isItemSelected.
     */
    fun createDialog(): AlertDialog? {
        isItemSelected = false
        return with(AlertDialog.Builder(context)) {
            if (title != null) {
                val titleView = TextView(context).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    text = title

                    // Converts 24 dp to pixels for the current screen; the bottom padding is half
                    // of that, leaving a smaller gap above the entries.
                    val padding = context.dpToPx(DIALOG_HEADER_PADDING_DP)
                    setPadding(padding, padding, padding, padding / 2)
                }

                setCustomTitle(titleView)
            }
            setCancelable(true)

            // The flag follows the checked state of the box. The initial state lists a
            // single unchecked entry.
            setMultiChoiceItems(createItems(), booleanArrayOf(false)) { _, _, isChecked ->
                isItemSelected = isChecked
            }

            // Reports the current check state together with true.
            setPositiveButton(okButtonText) { dialog, _ ->
                resultCallback(isItemSelected, true)
                dialog.dismiss()
            }

            if (cancelButtonText != null) {
                // The negative button reports false; AlertDialog closes itself after a button
                // click.
                setNegativeButton(cancelButtonText) {_, _ ->
                    resultCallback(isItemSelected, false)
                }
            }

            // Runs only when the dialog is cancelled, not when a button closes it, and reports
            // null as the second argument.
            setOnCancelListener { resultCallback(isItemSelected, null) }
            create()
        }
    }

    /**
     * The ?. call skips show when createDialog returns null.
     */
    fun showDialog() {
        createDialog()?.show()
    }

    /**
     * Keeps list order, so the entry at index i is items[i].
     */
    private fun createItems(): Array<CharSequence> =
        items.map { itemToStringMapper(it) }.toTypedArray()

    companion object {
        private const val DIALOG_HEADER_PADDING_DP = 24f
    }
}
