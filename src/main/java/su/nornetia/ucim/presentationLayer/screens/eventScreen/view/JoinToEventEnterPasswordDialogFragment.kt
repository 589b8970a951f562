/*
 * A non-cancelable dialog takes an event password, passes the raw text unchanged to the listener
 * set through setOnAcceptListener, and lets the user switch between masked and plain input with an
 * eye icon. Its resources service is injected in the constructor, so the icon drawables are
 * available once the views exist. The host reports results back through showError, while
 * setLoaderVisible has no effect here.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.enter_event_password_dialogue.*
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setOnTextChangeListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.extensions.setWidthPercent
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent

class JoinToEventEnterPasswordDialogFragment : DialogFragment() {
    /**
     * Has no default value, so setOnAcceptListener must be called before the accept button is
     * tapped, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var onAcceptListener: (String) -> Unit

    init {
        // Runs at construction, before any lifecycle callback, so resourcesService is set by the
        // time the eye icon can be clicked.
        App.injections.getComponent(PresentationLayerComponent::class).inject(this)
    }

    @Inject
    lateinit var resourcesService: ResourcesServiceInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.enter_event_password_dialogue, container, true).apply {
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accept_button.setOneClickListener {
            onAcceptListener.invoke(input_field.text.toString())
        }

        cancel_button.setOneClickListener {
            dismiss()
        }

        input_field.setOnTextChangeListener { textField ->
            accept_button.isEnabled = textField.isNotEmpty()
        }

        // A local flag captured by the click lambda; false means the next click unmasks the field.
        var visible = false
        icon_eye.setOneClickListener {
            if (visible) {
                // The cursor position is read before inputType is reassigned and restored
                // afterwards, so toggling does not move the caret.
                val pos = input_field.selectionEnd
                input_field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                input_field.setSelection(pos)
                icon_eye.setImageDrawable(resourcesService.getDrawable(R.drawable.ic_eye_off))
                visible = false
            } else {
                val pos = input_field.selectionEnd
                input_field.inputType = InputType.TYPE_CLASS_TEXT
                input_field.setSelection(pos)
                icon_eye.setImageDrawable(resourcesService.getDrawable(R.drawable.ic_eye_on))
                visible = true
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setWidthPercent(85, resources.getDimensionPixelSize(R.dimen.enter_event_dialog_max_width))
        // Replaces the transparent background set in onCreateView with the inset drawable, because
        // this callback runs later in the lifecycle.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.inset_background_drawable_event)
    }

    fun setOnAcceptListener(listener: (String) -> Unit) {
        onAcceptListener = listener
    }

    fun showError(error: String) {
        // An empty string hides the error view; the text is still assigned, which clears any
        // earlier message.
        if (error.isEmpty())
            input_field_error.setInvisible()
        else
            input_field_error.setVisible()

        input_field_error.text = error
    }

    fun setLoaderVisible(visible: Boolean) {
        // not in use
    }
}
