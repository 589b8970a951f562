/*
 * Shows the create-note-contact editor and relays to its presenter. On attach to a window, it
 * injects itself from the screen's component and attaches to the presenter. On detach, it
 * detaches, which cancels the model's queries. Setters and locks write straight into the layout's
 * SmartEditText fields, and edits are forwarded as full UserInput snapshots.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.view

import android.content.Context
import android.util.AttributeSet

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.view.NoteContactView
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.components.createNoteContact.presenter.CreateNoteContactPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection.AddNoteContactScreenComponent

class CreateNoteContactView: NoteContactView, CreateNoteContactViewInterface {

    /**
     * This is set only in onAttachedToWindow, so it must not be read before the view is attached.
     */
    @Inject internal lateinit var presenter: CreateNoteContactPresenterInterface

    /*
     * CONSTRUCTORS
     */
    constructor(context: Context): this(context, null, 0)
    /**
     * The non-null attrs constructor is the one Android uses when inflating the view from XML.
     */
    constructor(context: Context, attrs: AttributeSet): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /*
     * METHODS OF LISTENING INTO OVERRIDDEN METHODS
     */
    override fun onAttachedToWindow() {
        // The base class runs first, then injection; presenter.attachView triggers fillView, which
        // needs the child fields already present.
        super.onAttachedToWindow()

        // Inject
        App.injections.getComponent(AddNoteContactScreenComponent::class).inject(this)

        // Attach presenter
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        // Detaching triggers the presenter's onViewDetached, which cancels the model's
        // long-running queries.
        super.onDetachedFromWindow()

        // Detach presenter
        presenter.detachView()
    }

    /*
     * IMPLEMENTATION OF CreateNoteContactViewInterface
     */
    override fun setName(newName: String) {
        // The field is looked up by id on every call rather than cached.
        findViewById<SmartEditText>(R.id.name).text = newName
    }
    override fun setEmail(email: String) {
        findViewById<SmartEditText>(R.id.contact_email).text = email
    }
    override fun setPhone(phone: String) {
        findViewById<SmartEditText>(R.id.contact_phone).text = phone
    }
    /**
     * Disabling the prefilled field stops the user from changing the value that came from the
     * search query.
     */
    override fun lockEmail() {
        findViewById<SmartEditText>(R.id.contact_email).isEnabled = false
    }
    override fun lockPhone() {
        findViewById<SmartEditText>(R.id.contact_phone).isEnabled = false
    }

    /**
     * Sends a fresh snapshot of all fields, not just the changed one.
     */
    override fun onUserInputChanged() {
        presenter.onUserInputChanged(getUserInput())
    }
}
