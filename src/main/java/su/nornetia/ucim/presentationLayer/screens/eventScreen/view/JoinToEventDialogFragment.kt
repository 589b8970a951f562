/*
 * A non-cancelable dialog collects an event code, reformats the typed text into dash-separated
 * groups of three as the user types, and passes the code with its dashes removed to the listener
 * registered through setOnAcceptListener. After acceptance the host drives the dialog by calling
 * showError and setLoaderVisible, which only toggle views in the inflated layout.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kotlinx.android.synthetic.main.enter_event_dialogue.*
import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setOnTextChangeEditableListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.extensions.setWidthPercent

class JoinToEventDialogFragment : DialogFragment() {
    /**
     * Stays null until setOnAcceptListener is called, so a tap on accept before that does nothing.
     */
    private var onAcceptListener: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.enter_event_dialogue, container, true).apply {
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accept_button.setOneClickListener {
            // Trims the text and strips every dash, so a shown "123-456" is delivered as "123456".
            onAcceptListener?.invoke(input_field.text.trim().filter { it != '-' }.toString())
        }

        cancel_button.setOneClickListener {
            dismiss()
        }

        input_field.setOnTextChangeEditableListener { textField ->
            accept_button.isEnabled = textField.isNotEmpty()

            // drop dashes that are not at a group boundary or that trail the text
            var i = 0
            while (i < textField.length) {
                // A dash is kept only at indices 3, 7, 11 and so on, and never as the last
                // character; for example, erasing the 4 in "123-4" leaves "123-", whose dash at
                // index 3 is now last and is deleted, giving "123".
                if ('-' == textField[i] && ((i + 1) % 4 != 0 || (i + 1) == textField.length)) {
                    textField.delete(i, i + 1)
                } else {
                    i++
                }
            }
            // insert a dash before every digit that starts a new group of three
            i = 3
            while (i < textField.length) {
                // Only a digit triggers a dash, so typing 1234 gives "123-4"; the step of 4 skips
                // over the dash just inserted or already in place.
                if (textField[i] in "0123456789")
                    textField.insert(i, "-")
                i += 4
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setWidthPercent(85, resources.getDimensionPixelSize(R.dimen.enter_event_dialog_max_width))
    }

    fun setOnAcceptListener(listener: (String) -> Unit) {
        onAcceptListener = listener
    }

    fun showError(error: String) {
        if (error.isEmpty())
            input_field_error.setInvisible()
        else
            input_field_error.setVisible()

        input_field_error.text = error
    }

    fun setLoaderVisible(visible: Boolean) = when (visible) {
        true -> loading_icon.setVisible()
        false -> loading_icon.setInvisible()
    }
}
