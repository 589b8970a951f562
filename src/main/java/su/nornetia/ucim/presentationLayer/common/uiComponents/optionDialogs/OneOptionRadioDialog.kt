/*
 * Shows a single-choice radio list dialog with the first item accepted by isDefaultItem
 * preselected. selectedItemIndex is updated on each click. With an OK button, the index is
 * reported when OK is pressed. Without one, the first click reports the index and dismisses the
 * dialog. The cancel button or cancelling the dialog reports null.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.optionDialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.widget.ArrayAdapter

class OneOptionRadioDialog<T>(private val context: Context,
                              private val items: List<T>,
                              private val title: String? = null,
                              private val okButtonText: String? = null,
                              private val cancelButtonText: String? = null,
                              private val resultCallback: (Int?) -> Unit,
                              private val itemToStringMapper: (T) -> CharSequence = { it.toString() },
                              private val isDefaultItem: (T) -> Boolean = { true },
                              private val customLayoutRes: Int? = null) {

    // The default isDefaultItem accepts every item, so index 0 is preselected; an empty list also
    // gives 0.
    private var selectedItemIndex: Int = getDefaultItemIndex()
    // Kept so the click listener can dismiss the dialog; it is assigned when show() returns,
    // before any click can arrive.
    private var dialog: Dialog? = null

    fun show() {
        val dialogBuilder = AlertDialog.Builder(context).apply {
            title?.let { setTitle(it) }
            okButtonText?.let {
                setPositiveButton(it) { _, _ ->
                    resultCallback(selectedItemIndex)
                }
            }
            cancelButtonText?.let {
                setNegativeButton(it) { _, _ ->
                    resultCallback(null)
                }
            }
        }

        dialog = dialogBuilder
                .setCancelable(true)
                .setSingleChoiceItems(createItems(), selectedItemIndex, { _, idx ->
                    selectedItemIndex = idx

                    // Without an OK button a selection is the final answer
                    if (okButtonText == null) {
                        resultCallback(idx)
                        dialog?.dismiss()
                    }
                })
                .setOnCancelListener { resultCallback(null) }
                .show()
    }

    private fun createItems(): ArrayAdapter<CharSequence> {
        val items = items.map(itemToStringMapper).toTypedArray()
        // customLayoutRes replaces the platform single-choice row; this ArrayAdapter constructor
        // expects a layout whose root is a TextView.
        return if (customLayoutRes == null) {
            ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, items)
        } else {
            ArrayAdapter(context, customLayoutRes, items)
        }
    }

    // For items [a, b, c] where only b is default, this gives 1; if none match, it falls back to
    // 0.
    private fun getDefaultItemIndex() =
            items.indices.firstOrNull { isDefaultItem(items[it]) } ?: 0
}
