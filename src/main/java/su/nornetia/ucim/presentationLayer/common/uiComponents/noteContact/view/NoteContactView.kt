/*
 * Custom ConstraintLayout that inflates the note-contact form into itself, reports every text edit
 * through onUserInputChanged, and lets a presenter read the five fields as a UserInput or flag
 * email or phone as invalid. Errors are shown through the hosting activity, when one is found.
 * Subclasses decide what an input change triggers.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.getActivity
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.UserInput
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.ValidatedFieldCode
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import javax.inject.Inject

/**
 * User input receiver to map it into [UserInput]
 */

abstract class NoteContactView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), NoteContactViewInterface {

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * Set by dependency injection from outside; reading it before injection throws.
     */
    @Inject
    internal lateinit var commonUIHelper: CommonUIHelperInterface

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the form's children, so the findViewById calls
        // below can find them.
        layoutInflater.inflate(R.layout.common_note_contact_screen_editor, this)

        // All five fields fire the same hook, so subclasses get one callback per edit in any
        // field.
        findViewById<SmartEditText>(R.id.name).setOnTextChangeListener { onUserInputChanged() }
        findViewById<SmartEditText>(R.id.contact_email).setOnTextChangeListener { onUserInputChanged() }
        findViewById<SmartEditText>(R.id.contact_phone).setOnTextChangeListener { onUserInputChanged() }
        findViewById<SmartEditText>(R.id.contact_tags).setOnTextChangeListener { onUserInputChanged() }
        findViewById<SmartEditText>(R.id.contact_note).setOnTextChangeListener { onUserInputChanged() }
    }

    /**
     * Reads the current text of each field on every call; nothing is cached.
     */
    override fun getUserInput(): UserInput {

        return UserInput(
            name = findViewById<SmartEditText>(R.id.name).text,
            email = findViewById<SmartEditText>(R.id.contact_email).text,
            phone = findViewById<SmartEditText>(R.id.contact_phone).text,
            tags = findViewById<SmartEditText>(R.id.contact_tags).text,
            note = findViewById<SmartEditText>(R.id.contact_note).text
        )
    }

    override fun setFieldError(field: ValidatedFieldCode, errorResId: Int) {
        // This when must cover every ValidatedFieldCode value, so a new code has to be mapped to a
        // field here.
        val view = when (field) {
            ValidatedFieldCode.EMAIL -> findViewById<SmartEditText>(R.id.contact_email)
            ValidatedFieldCode.PHONE -> findViewById<SmartEditText>(R.id.contact_phone)
        }
        view.setErrorState()
        showError(errorResId)
    }

    protected abstract fun onUserInputChanged()

    override fun requireContext(): Context = context
    override fun showError(errorResId: Int, arg: Any?) {
        // If no activity is reachable from this view, the message is silently dropped.
        getActivity()?.showError(errorResId, arg)
    }
    override fun showError(text: String, arg: Any?) {
        getActivity()?.showError(text, arg)
    }
}
